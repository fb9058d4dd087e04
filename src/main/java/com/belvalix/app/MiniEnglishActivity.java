/*
 * Rewrites the user's text in small-capital letters and shows it in a card the user can copy.
 * onCreate inflates and binds the layout, styles the bars and toolbar, and wires the clear button,
 * convert button, copy card and back arrow to the click methods here. onConvertClick writes into
 * textView, which onCopyClick then reads, and onClearClick empties the input and hides the card
 * again. A text watcher turns off any input error on the next edit.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.TextValidator;
import helper.ContextServiceHelper;
import statusbar.StatusBarConfig;
import dialog.DialogBuilder;

public class MiniEnglishActivity extends AppCompatActivity {
   @BindView(R.id.button1)
   MaterialButton button1;
   @BindView(R.id.button2)
   MaterialButton button2;
   @BindView(R.id.card)
   MaterialCardView card;
   @BindView(R.id.copy)
   MaterialCardView copy;
   @BindView(R.id.root)
   ViewGroup root;
   @BindView(R.id.textInputEditText)
   TextInputEditText textInputEditText;
   @BindView(R.id.textInputLayout)
   TextInputLayout textInputLayout;
   @BindView(R.id.textView)
   AutoCompleteTextView textView;
   @BindView(R.id.toolbar)
   Toolbar toolbar;

   void onClearClick(View view) {
      // Clearing the input also fires the text watcher, which turns off any error left from an
      // empty conversion.
      android.support.v4.media.OooO0O0_2.beginDelayedTransition(this.root);
      this.textInputEditText.setText("");
      this.card.setVisibility(View.GONE);
   }

   void onConvertClick(View view) {
      // Empty input sets an error message on the layout and leaves the card and textView as they
      // were.
      if(TextValidator.isEmpty(this.textInputEditText)) {
         TextInputLayout layout = this.textInputLayout;
         layout.setError(this.getString(R.string.enter_text));
         this.textInputLayout.setErrorEnabled(true);
      } else {
         android.support.v4.media.OooO0O0_2.beginDelayedTransition(this.root);
         this.card.setVisibility(View.VISIBLE);

         // If the conversion throws, the card is already visible and textView keeps its earlier
         // text.
         try {
            AutoCompleteTextView output = this.textView;
            // Upper-casing first lets one replace per letter cover both cases: "Hi!" becomes "HI!"
            // and then "ʜɪ!". S and X map to lowercase s and x, and digits, punctuation and
            // non-Latin letters pass through. No replacement yields an uppercase A–Z letter, so
            // the order of the chain never changes the result.
            String input = this.textInputEditText.getText().toString();
            // Map each Latin letter to its small-capital form
            output.setText(input.toUpperCase().replace("A", "ᴀ").replace("B", "ʙ").replace("C", "ᴄ").replace("D", "ᴅ").replace("E", "ᴇ").replace("F", "ғ").replace("G", "ɢ").replace("H", "ʜ").replace("I", "ɪ").replace("J", "ᴊ").replace("K", "ᴋ").replace("L", "ʟ").replace("M", "ᴍ").replace("N", "ɴ").replace("O", "ᴏ").replace("P", "ᴘ").replace("Q", "ǫ").replace("R", "ʀ").replace("S", "s").replace("T", "ᴛ").replace("U", "ᴜ").replace("V", "ᴠ").replace("W", "ᴡ").replace("X", "x").replace("Y", "ʏ").replace("Z", "ᴢ"));
         } catch (Exception ignored) {
            ;
         }
      }
   }

   /**
    * Hands textView, the clipboard service and the view to ContextServiceHelper.copyToClipboard;
    * its result, cast to Activity, anchors the banner that is shown in the success color.
    */
   void onCopyClick(View view) {
      ClipboardManager clipboardManager = (ClipboardManager)view.getContext().getSystemService("clipboard");
      DialogBuilder builder = android.support.v4.media.OooO0O0_2.createBanner((Activity)ContextServiceHelper.copyToClipboard(this.textView, "clipboard", clipboardManager, view), R.string.copied, R.string.copy_success);
      builder.setColor(this.getResources().getColor(R.color.alert_success));
      builder.show();
   }

   void onNavigateUp(View view) {
      this.onBackPressed();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // setContentView must run before ButterKnife.bind, which fills the nine @BindView fields
      // through MiniEnglishActivity_ViewBinding.
      this.setContentView(R.layout.activity_mini_english);
      ButterKnife.bind(this);
      StatusBarConfig statusBar = StatusBarConfig.with(this);
      statusBar.transparent();
      statusBar.setStatusBarColor(R.color.bar_background);
      statusBar.setNavigationBarColor(R.color.bar_navigation);
      statusBar.fitSystemWindows();
      statusBar.apply();
      this.toolbar.setTitle(this.getString(R.string.title_mini_english));
      // The toolbar must be the support action bar before getSupportActionBar is used, or that
      // call returns null.
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      this.getSupportActionBar().setHomeButtonEnabled(true);
      this.toolbar.setNavigationOnClickListener(this::onNavigateUp);
      this.textInputEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public final void afterTextChanged(Editable editable) {
         }

         @Override
         public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            MiniEnglishActivity.this.textInputLayout.setErrorEnabled(false);
         }

         @Override
         public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      });
      this.button1.setOnClickListener(this::onClearClick);
      this.button2.setOnClickListener(this::onConvertClick);
      this.copy.setOnClickListener(this::onCopyClick);
   }
}
