package com.belvalix.app;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Days between two dates, and a date plus a number of days.
 */
public class DateCalculatorActivity extends AppCompatActivity {
    private static final long DAY = 86400000L;

    Toolbar toolbar;
    TextInputLayout textInputLayout, textInputLayout1, textInputLayout2;
    TextInputEditText textInputEditText, textInputEditText1, textInputEditText2;
    MaterialButton button1, button2;
    TextView textView;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_calculator);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputLayout1 = findViewById(R.id.textInputLayout1);
        textInputLayout2 = findViewById(R.id.textInputLayout2);
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputEditText1 = findViewById(R.id.textInputEditText1);
        textInputEditText2 = findViewById(R.id.textInputEditText2);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        textView = findViewById(R.id.textView);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.date_calculation), new AppCompatActivityDispatchListener(this, 3));
        textInputEditText.setOnClickListener(new ActivityClickListener(1, this));
        textInputEditText1.setOnClickListener(new ActivityClickListener3(2, this));
        button1.setOnClickListener(new AppCompatActivityClickListener(this, 3));
        button2.setOnClickListener(new AppCompatActivityClickListener(this, 3));
    }

    // A date field opens a date picker on its date, or on today
    static void onViewClick(DateCalculatorActivity activity, View view) {
        TextInputEditText field = (TextInputEditText) view;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        try {
            calendar.setTime(activity.format.parse(field.getText().toString()));
        } catch (ParseException ignored) {
        }
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            field.setText(activity.format.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    static void onButtonClick(DateCalculatorActivity activity, View view) {
        activity.calculate(view == activity.button1);
    }

    static void onActionClick(DateCalculatorActivity activity, View view) {
        activity.onBackPressed();
    }

    private void calculate(boolean between) {
        textInputLayout.setError(null);
        textInputLayout1.setError(null);
        textInputLayout2.setError(null);
        Long start = date(textInputLayout, textInputEditText);
        if (between) {
            Long end = date(textInputLayout1, textInputEditText1);
            if (start != null && end != null) {
                textView.setText(getString(R.string.days_result, (end - start) / DAY));
            }
        } else if (start != null) {
            try {
                long days = Long.parseLong(textInputEditText2.getText().toString().trim());
                textView.setText(format.format(start + days * DAY));
            } catch (NumberFormatException e) {
                textInputLayout2.setError(getString(R.string.enter_days));
            }
        }
    }

    private Long date(TextInputLayout layout, TextInputEditText field) {
        try {
            return format.parse(field.getText().toString()).getTime();
        } catch (ParseException e) {
            layout.setError(getString(R.string.choose_date));
            return null;
        }
    }
}
