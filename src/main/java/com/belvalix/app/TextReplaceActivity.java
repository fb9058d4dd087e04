package com.belvalix.app;

import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.TextValidator;

public class TextReplaceActivity extends AppCompatActivity {
    ViewGroup root;
    TextInputLayout textInputLayout, textInputLayout1;
    TextInputEditText textInputEditText, textInputEditText1, textInputEditText2;
    MaterialButton button1;
    AutoCompleteTextView textView;
    MaterialCardView card, copy;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_replace);
        root = findViewById(R.id.root);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputLayout1 = findViewById(R.id.textInputLayout1);
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputEditText1 = findViewById(R.id.textInputEditText1);
        textInputEditText2 = findViewById(R.id.textInputEditText2);
        button1 = findViewById(R.id.button1);
        textView = findViewById(R.id.textView);
        card = findViewById(R.id.card);
        copy = findViewById(R.id.copy);
        Screens.bar(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.TextReplacement));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ActivityClickListener(24, this));
        button1.setOnClickListener(new ToolClickDispatcher(6, this));
        copy.setOnClickListener(new ViewClickListener(10, this));
    }

    static void onViewClick(TextReplaceActivity activity, View view) {
        if (view == activity.button1) {
            activity.replace();
        } else if (view == activity.copy) {
            Screens.copy(activity, activity.textView, view);
        } else {
            activity.onBackPressed();
        }
    }

    private void replace() {
        boolean noText = TextValidator.isEmpty(textInputEditText);
        boolean noFind = TextValidator.isEmpty(textInputEditText1);
        textInputLayout.setError(noText ? getString(R.string.enter_text) : null);
        textInputLayout1.setError(noFind ? getString(R.string.enter_find_text) : null);
        if (noText || noFind) {
            return;
        }
        OooO0O0_2.beginDelayedTransition(root);
        card.setVisibility(View.VISIBLE);
        textView.setText(textInputEditText.getText().toString()
                .replace(textInputEditText1.getText().toString(), textInputEditText2.getText().toString()));
    }
}
