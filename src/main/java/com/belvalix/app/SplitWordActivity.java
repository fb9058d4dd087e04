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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.TextValidator;

public class SplitWordActivity extends AppCompatActivity {
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    TextInputEditText textInputEditText;
    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;
    @BindView(R.id.textView)
    AutoCompleteTextView textView;
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.copy)
    MaterialCardView copy;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_split_word);
        ButterKnife.bind(this);
        Screens.bar(this);
        toolbar.setTitle(getString(R.string.Word_segmentation));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ActivityClickListener(23, this));
        fab.setOnClickListener(new ToolClickDispatcher(5, this));
        copy.setOnClickListener(new ViewClickListener(9, this));
    }

    static void onViewClick(SplitWordActivity activity, View view) {
        if (view == activity.fab) {
            activity.split();
        } else if (view == activity.copy) {
            Screens.copy(activity, activity.textView, view);
        } else {
            activity.onBackPressed();
        }
    }

    // Text with spaces is split into its words, text without into its characters, off the main thread.
    private void split() {
        if (TextValidator.isBlank(textInputEditText)) {
            textInputLayout.setError(getString(R.string.enter_text));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        textInputLayout.setErrorEnabled(false);
        String text = textInputEditText.getText().toString().trim();
        new Thread(() -> {
            String[] words = text.split("\\s+");
            if (words.length > 1) {
                StringBuilder result = new StringBuilder();
                for (String word : words) {
                    result.append(word).append('\n');
                }
                runOnUiThread(new TaskRunnable3(2, this, result));
            } else {
                runOnUiThread(new TaskRunnable4(0, this, text.toCharArray()));
            }
        }).start();
    }

    static void showResult(SplitWordActivity activity, StringBuilder result) {
        OooO0O0_2.beginDelayedTransition(activity.root);
        activity.card.setVisibility(View.VISIBLE);
        activity.textView.setText(result.toString().trim());
    }

    static void showChars(SplitWordActivity activity, char[] chars) {
        StringBuilder result = new StringBuilder();
        for (char c : chars) {
            result.append(c).append('\n');
        }
        showResult(activity, result);
    }
}
