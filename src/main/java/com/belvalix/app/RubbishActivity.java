package com.belvalix.app;

import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import app.update.DialogUtils;
import app.upload.UploadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import validation.TextValidator;

/**
 * Waste sorting: the sorting category of a waste item, asked of a sorting service whose address the code does not
 * hold (a placeholder host stands for it).
 */
public class RubbishActivity extends AppCompatActivity {
    static final String SERVICE = "https://rubbish.example/query";

    Toolbar toolbar;
    ViewGroup root;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    ExtendedFloatingActionButton fab;
    TextView textview1, textview2;
    MaterialCardView cardview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rubbish);
        ButterKnife.bind(this);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.Rubbish), new NavClickListener(2, this));
        fab.setOnClickListener(new ViewClickListener(5, this));
    }

    static void onBackClick(RubbishActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(RubbishActivity activity, View view) {
        if (TextValidator.isBlank(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(R.string.enter_waste));
            return;
        }
        activity.textInputLayout.setError(null);
        DialogUtils.showLoadingDialog(activity);
        UploadTask task = UploadTask.create(activity, SERVICE + "?name=" + Screens.encode(activity.textInputEditText.getText().toString().trim()));
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> item = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    activity.textview1.setText(String.valueOf(item.get("name")));
                    activity.textview2.setText(String.valueOf(item.get("category")));
                    OooO0O0_2.beginDelayedTransition(activity.root);
                    activity.cardview1.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Screens.requestFailed(activity);
                }
            }
        };
        task.setModeAppend();
    }
}
