package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.DialogUtils;
import app.upload.UploadTask;
import statusbar.StatusBarConfig;

public class GetDomainRegActivity extends AppCompatActivity {

    @BindView(2131231355)
    ViewGroup root;

    @BindView(2131231545)
    Toolbar toolbar;

    @BindView(2131231496)
    TextInputLayout textInputLayout;

    @BindView(2131231491)
    TextInputEditText textInputEditText;

    @BindView(2131231019)
    ExtendedFloatingActionButton fab;

    @BindView(2131230896)
    MaterialCardView card;

    @BindView(2131231505)
    AutoCompleteTextView textView;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427401);

        ButterKnife.bind(this);

        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setLayoutDefaults();
        statusBarConfig.setStatusBarColor(2131034153);
        statusBarConfig.setNavigationBarColor(2131034154);
        statusBarConfig.setStyleDefaults();
        statusBarConfig.init();
        toolbar.setTitle(getString(2131689823));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new AppCompatActivityClickListener(this, 8));

        textInputEditText = findViewById(2131231491);
        textInputLayout = findViewById(2131231496);
        textView = findViewById(2131231505);
        textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
        fab.setOnClickListener(new AppCompatActivityDispatchListener(this, 7));
    }



    public static void checkDomain(GetDomainRegActivity _this, View view) {
        if (validation.TextValidator.isEmpty(_this.textInputEditText)) {
            _this.textInputLayout.setError(_this.getString(2131690126));
            _this.textInputLayout.setErrorEnabled(true);
        } else {

            DialogUtils.showLoadingDialog(_this);

            UploadTask ut = UploadTask.create(_this, "http://panda.www.net.cn/cgi-bin/check.cgi?area_domain=" + _this.textInputEditText.getText().toString());
            ut.addHeader("Charset", "UTF-8");

			ut.listener = new ResponseCallback(){
				@Override
				public void onResponse(String content, Exception error) {
					DialogUtils.loadingDialog.dismiss();
					try {
						TransitionManager.beginDelayedTransition(_this.root, new AutoTransition());
						_this.card.setVisibility(View.VISIBLE);
						if (content.contains(StringDecoder.decode(""))) {
							_this.textView.setText(_this.textInputEditText.getText().toString() + StringDecoder.decode(""));
						} else {
							_this.textView.setText(_this.textInputEditText.getText().toString() + StringDecoder.decode(""));
						}
					} catch (Exception ex) {

					}
				}
			};
            ut.setModeAppend();
        }
    }

    public static void goBack(GetDomainRegActivity _this, View view) {
        _this.onBackPressed();
    }
}
