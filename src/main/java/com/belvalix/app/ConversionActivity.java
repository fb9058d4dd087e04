package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.NumberBaseConverter;
import validation.TextValidator;

/**
 * A binary number in decimal, octal and hexadecimal, by app.update.NumberBaseConverter.
 */
public class ConversionActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    MaterialButton button1;
    TextView textview1, textview2, textview3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputEditText = findViewById(R.id.textInputEditText);
        button1 = findViewById(R.id.button1);
        textview1 = findViewById(R.id.textview1);
        textview2 = findViewById(R.id.textview2);
        textview3 = findViewById(R.id.textview3);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.unit_conversion), new ActivityClickListener4(2, this));
        button1.setOnClickListener(new ActivityClickListener4(2, this));
    }

    static void onViewClicked(ConversionActivity activity, View view) {
        if (view == activity.button1) {
            activity.convert();
        } else {
            activity.onBackPressed();
        }
    }

    private void convert() {
        if (TextValidator.isBlank(textInputEditText)) {
            textInputLayout.setError(getString(R.string.enter_binary));
            return;
        }
        textInputLayout.setError(null);
        String binary = textInputEditText.getText().toString().trim();
        textview1.setText(NumberBaseConverter.binaryToDecimal(binary));
        textview2.setText(NumberBaseConverter.convertToOctal(binary));
        textview3.setText(NumberBaseConverter.convertToHex(binary));
    }
}
