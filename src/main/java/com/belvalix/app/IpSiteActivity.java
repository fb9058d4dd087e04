/*
 * Runs an IP lookup screen. onCreate requests the device's own address and shows it in the card
 * only if the response contains a decoded marker. The button validates the entered address, shows
 * the loading dialog and queries a lookup API, placing the raw response in the same card. The copy
 * card copies the shown text and confirms with a banner. Each request is an UploadTask with a
 * UTF-8 Charset header; its listener is assigned before setModeAppend is called.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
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
import dialog.DialogBuilder;
import helper.ContextServiceHelper;
import android.support.v4.media.OooO0O0_2;

public class IpSiteActivity extends AppCompatActivity{
    @BindView(R.id.root)
    ViewGroup root;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;

    @BindView(R.id.text_input_edit_text)
    TextInputEditText textInputEditText;

    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;

    /**
     * Shows raw response text from both requests; each response overwrites the previous one.
     */
    @BindView(R.id.text_view)
    AutoCompleteTextView textView;

    @BindView(R.id.card)
    MaterialCardView card;
    
    @BindView(R.id.copy)
    MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ip_site);
        
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparentStatusBar();
        statusBarConfig.statusBarColor(R.color.bar_background);
        statusBarConfig.navigationBarColor(R.color.bar_navigation);
        statusBarConfig.fitsSystemWindows();
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.ip_site_query));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener((v)->{
            onBackPressed();
        });

        // Looks these three views up again by the same ids that ButterKnife.bind already used
        // above.
        textInputEditText = findViewById(R.id.text_input_edit_text);
        textInputLayout = findViewById(R.id.text_input_layout);
        textView=findViewById(R.id.text_view);
        textInputEditText.addTextChangedListener(new TextWatcher(){
                public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                    // Hides the empty-input error once the user starts typing again.
                    textInputLayout.setErrorEnabled(false);
                }
                
                public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                    
                }
                
                public void afterTextChanged(Editable _param1) {
                   
                }
            });
        UploadTask ownIpTask = UploadTask.create(this, "http://myip.ipip.net/");
        ownIpTask.addHeader("Charset", "UTF-8");
        ownIpTask.listener = new ResponseCallback() { public void onResponse(String response, Exception ex) {
            try{
                // A null response makes contains throw inside the try, and the catch hides it; the
                // card then stays as it was.
                if(response.contains(StringDecoder.decode("pejRjc/PiMrr"))){
                    TransitionManager.beginDelayedTransition(root, new AutoTransition());
                    card.setVisibility(View.VISIBLE);
                    textView.setText(response);
                }
            }catch (Exception e){}
            
        }};
        ownIpTask.setModeAppend();
        fab.setOnClickListener((v)->{
            lookupIp(v);  
        });
        
        copy.setOnClickListener((v)->{
            copyIp(v);  
        });
    }

    /**
     * Issues one lookup per press; the response replaces whatever the card currently shows.
     */
    void lookupIp(@NonNull View v){
        if (validation.TextValidator.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.check_ip));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        DialogUtils.showLoadingDialog(this);
        
        // The entered text is appended to the query string after ip= exactly as typed.
        UploadTask lookupTask = UploadTask.create(this, "https://apis.jxcxin.cn/api/ipcty?ip=".concat(textInputEditText.getText().toString()));
        lookupTask.addHeader("Charset", "UTF-8");
        lookupTask.listener = new ResponseCallback() { public void onResponse(String response, Exception error) {
            // Dismisses the dialog before anything else, so it closes even if the view update
            // below throws.
            DialogUtils.loadingDialog.dismiss();
            try{
                // The response is shown without checking error, so a failed request can leave the
                // card visible with empty or partial text.
                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                card.setVisibility(View.VISIBLE);
                textView.setText(response);
            }catch (Exception e){}
        }};
        lookupTask.setModeAppend();
    }
    
    /**
     * Static helper that forwards a view event to the activity's back handling.
     */
    public static void onBackClick(IpSiteActivity activity, View view) { activity.onBackPressed(); }
    /**
     * The clipboard manager is handed to ContextServiceHelper.copyText, whose return value is cast
     * to Activity to host the confirmation banner.
     */
    void copyIp(@NonNull View v){     
        ClipboardManager clip = (ClipboardManager)v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        DialogBuilder mDialogBuilder = OooO0O0_2.createBanner((Activity)ContextServiceHelper.copyText(textView, "clipboard", clip, v), R.string.reminder, R.string.copy_success);
        mDialogBuilder.setColor(getResources().getColor(R.color.M2)); mDialogBuilder.show();
    }
}
