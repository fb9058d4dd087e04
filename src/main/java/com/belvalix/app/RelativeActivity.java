package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The match between two signs of the Chinese zodiac, by the classical rules: six harmonies, three harmonies,
 * six clashes and six harms.
 */
public class RelativeActivity extends AppCompatActivity {
    ViewGroup root;
    Toolbar toolbar;
    TextInputLayout textInputLayout, textInputLayout1;
    AutoCompleteTextView sign1, sign2;
    MaterialButton button1;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative);
        ButterKnife.bind(this);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputLayout1 = findViewById(R.id.textInputLayout1);
        sign1 = findViewById(R.id.textInputEditText);
        sign2 = findViewById(R.id.textInputEditText1);
        button1 = findViewById(R.id.button1);
        textView = findViewById(R.id.textView);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.Zodiac_compatibility), new ToolClickDispatcher(0, this));
        button1.setOnClickListener(new ToolClickDispatcher(0, this));
    }

    static void onViewClick(RelativeActivity activity, View view) {
        if (view == activity.button1) {
            activity.match();
        } else {
            activity.onBackPressed();
        }
    }

    private void match() {
        List<String> signs = Arrays.asList(getResources().getStringArray(R.array.zodiac_signs));
        int a = signs.indexOf(sign1.getText().toString());
        int b = signs.indexOf(sign2.getText().toString());
        textInputLayout.setError(a < 0 ? getString(R.string.choose_sign) : null);
        textInputLayout1.setError(b < 0 ? getString(R.string.choose_sign) : null);
        if (a < 0 || b < 0) {
            return;
        }
        int result;
        if ((a + b) % 12 == 1) {
            result = R.string.zodiac_six_harmony;
        } else if (a != b && a % 4 == b % 4) {
            result = R.string.zodiac_three_harmony;
        } else if (Math.abs(a - b) == 6) {
            result = R.string.zodiac_clash;
        } else if ((a + b) % 12 == 7) {
            result = R.string.zodiac_harm;
        } else {
            result = R.string.zodiac_ordinary;
        }
        textView.setText(result);
    }
}
