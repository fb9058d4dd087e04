package com.belvalix.app;

import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import validation.TextValidator;

public class SpecialTextActivity extends AppCompatActivity {
    // Combining marks in the order of R.array.symbol_styles: strikethrough, underline, double underline, overline, slash
    private static final String[] MARKS = {"\u0336", "\u0332", "\u0333", "\u0305", "\u0338"};

    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nttextinputlayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.nttextinputedittext)
    TextInputEditText textInputEditText;
    @BindView(R.id.numtextinputlayout)
    TextInputLayout textInputLayout1;
    @BindView(R.id.numtextinputedittext)
    MaterialAutoCompleteTextView textInputEditText1;
    @BindView(R.id.button1)
    MaterialButton button1;
    @BindView(R.id.button2)
    MaterialButton button2;
    @BindView(R.id.textview)
    AutoCompleteTextView textView;
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.copy)
    MaterialCardView copy;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_special_text);
        ButterKnife.bind(this);
        Screens.bar(this);
        toolbar.setTitle(getString(R.string.Specific_symbols));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new NavClickListener(5, this));
        textInputEditText1.setSimpleItems(R.array.symbol_styles);
        textInputEditText1.setText(getResources().getStringArray(R.array.symbol_styles)[0], false);
        button1.setOnClickListener(new ToolClickDispatcher(4, this));
        button2.setOnClickListener(new ViewClickListener(8, this));
        copy.setOnClickListener(new NavigationClickListener(5, this));
    }

    static void onBackClick(SpecialTextActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(SpecialTextActivity activity, View view) {
        if (view == activity.button1) {
            OooO0O0_2.beginDelayedTransition(activity.root);
            activity.textInputEditText.setText("");
            activity.card.setVisibility(View.GONE);
        } else if (view == activity.button2) {
            activity.decorate();
        } else {
            Screens.copy(activity, activity.textView, view);
        }
    }

    // Puts the picked style's combining mark after every character of the text.
    private void decorate() {
        if (TextValidator.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.enter_text));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        textInputLayout.setErrorEnabled(false);
        String mark = MARKS[Arrays.asList(getResources().getStringArray(R.array.symbol_styles))
                .indexOf(textInputEditText1.getText().toString())];
        String text = textInputEditText.getText().toString();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            result.appendCodePoint(text.codePointAt(i)).append(mark);
        }
        OooO0O0_2.beginDelayedTransition(root);
        card.setVisibility(View.VISIBLE);
        textView.setText(result);
    }
}
