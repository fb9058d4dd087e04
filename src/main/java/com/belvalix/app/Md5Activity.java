/*
 * Hashes the user's text with MD5 and shows the result as hex in a card the user can copy.
 * onCreate inflates the layout, binds the views, styles the bars and toolbar, and wires the hash
 * button, copy card and back arrow to the click methods below. onHashClick checks the input,
 * reveals the card and writes getMD5Str's output into textView, which onCopyClick later reads. A
 * text watcher turns the input error off on the next edit.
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

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Activity extends AppCompatActivity {
   @BindView(R.id.button1)
   MaterialButton button1;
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

   /**
    * Hands textView, the clipboard service and the clicked view to
    * ContextServiceHelper.copyToClipboard; its result, cast to Activity, anchors a banner with the
    * copied strings that is shown in the success color.
    */
   void onCopyClick(View view) {
      ClipboardManager clipboardManager = (ClipboardManager)view.getContext().getSystemService("clipboard");
      DialogBuilder builder = android.support.v4.media.OooO0O0_2.createBanner((Activity)ContextServiceHelper.copyToClipboard(this.textView, "clipboard", clipboardManager, view), R.string.copied, R.string.copy_success);
      builder.setColor(this.getResources().getColor(R.color.alert_success));
      builder.show();
   }

   void onHashClick(View view) {
      // Empty input shows an error on the layout and leaves the card as it was; the text watcher
      // set up in onCreate turns the error off again.
      if(TextValidator.isEmpty(this.textInputEditText)) {
         TextInputLayout layout = this.textInputLayout;
         layout.setError(this.getString(R.string.enter_text));
         this.textInputLayout.setErrorEnabled(true);
      } else {
         // The transition starts before the card becomes visible so the change is animated; if
         // getMD5Str throws, the catch leaves textView unchanged while the card stays shown.
         android.support.v4.media.OooO0O0_2.beginDelayedTransition(this.root);
         this.card.setVisibility(View.VISIBLE);

         try {
            AutoCompleteTextView output = this.textView;
            output.setText(this.getMD5Str(this.textInputEditText.getText().toString()));
         } catch (Exception ignored) {
            ;
         }
      }
   }

   void onNavigateUp(View view) {
      this.onBackPressed();
   }

   /**
    * Encodes the text as UTF-8, digests it and reads the 16 digest bytes as an unsigned BigInteger
    * (signum 1), so a high first bit never puts a minus sign in the hex.
    */
   public String getMD5Str(String text) {
      byte[] digest;
      try {
         digest = MessageDigest.getInstance("md5").digest(text.getBytes("utf-8"));
      } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
         e.printStackTrace();
         digest = null;
      }

      // BigInteger drops leading zeros, so pad back to the full 32 hex digits
      StringBuilder hex = new StringBuilder((new BigInteger(1, digest)).toString(16));
      // For example, a digest whose first byte is 0x0F prints as 31 hex digits, so one '0' is
      // inserted at the front.
      while (hex.length() < 32) {
         hex.insert(0, '0');
      }
      return hex.toString();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The layout must be set before ButterKnife.bind, which fills the @BindView fields through
      // Md5Activity_ViewBinding.
      this.setContentView(R.layout.activity_md5);
      ButterKnife.bind(this);
      StatusBarConfig statusBar = StatusBarConfig.with(this);
      statusBar.transparent();
      statusBar.setStatusBarColor(R.color.bar_background);
      statusBar.setNavigationBarColor(R.color.bar_navigation);
      statusBar.fitSystemWindows();
      statusBar.apply();
      this.toolbar.setTitle(this.getString(R.string.title_md5));
      // setSupportActionBar must come first, or getSupportActionBar returns null on the next
      // lines.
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
            Md5Activity.this.textInputLayout.setErrorEnabled(false);
         }

         @Override
         public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      });
      this.button1.setOnClickListener(this::onHashClick);
      this.copy.setOnClickListener(this::onCopyClick);
   }
}
