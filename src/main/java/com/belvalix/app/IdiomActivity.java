/*
 * Runs an idiom search screen in two network steps. The button calls searchIdiom, which checks the
 * input, shows the shared loading dialog and posts a GBK-encoded form to a search page.
 * SearchCallback cuts a path out of that page and starts a second fetch. ResultCallback then cuts
 * ten fragments from the second page and writes them, trimmed, into the ten text views. Both
 * callbacks write to the activity's bound views, so onCreate must bind them before a search
 * starts; the dialog is dismissed on either failure and on the final success.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.URLEncoder;

import app.update.DialogUtils;
import app.update.NetworkHelper;
import android.support.v4.media.OooO0O0_2;
import statusbar.StatusBarConfig;

public class IdiomActivity extends AppCompatActivity{
    /**
     * Scene root for the transition that animates the result block into view.
     */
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
     * Holds the result views; it becomes visible only after the second response arrives.
     */
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * textview1 to textview10 take the ten extracted fragments in order (sth goes to textview1,
     * sth9 to textview10).
     */
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.textview6)
    TextView textview6;
    @BindView(R.id.textview7)
    TextView textview7;
    @BindView(R.id.textview8)
    TextView textview8;
    @BindView(R.id.textview9)
    TextView textview9;
    @BindView(R.id.textview10)
    TextView textview10;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks views up by
        // id in this content view.
        setContentView(R.layout.layout_idiom);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparentStatusBar();
        statusBarConfig.statusBarColor(R.color.bar_background);
        statusBarConfig.navigationBarColor(R.color.bar_navigation);
        statusBarConfig.fitsSystemWindows();
        statusBarConfig.init();
        toolbar.setTitle(getString(R.string.idiom_query));
        setSupportActionBar(toolbar);
        // Non-null here only because setSupportActionBar was called on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener((v)->{
            onBackPressed();
        });
        textInputEditText.addTextChangedListener(new TextWatcher(){
                public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                    // Clears any "empty input" error as soon as the user edits, so it does not
                    // linger over new text.
                    textInputLayout.setErrorEnabled(false);
                }
                
                public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                    
                }
                
                public void afterTextChanged(Editable _param1) {
                   
                }
            });
        fab.setOnClickListener((v)->{
            searchIdiom(v);
        });
    }
    
    /**
     * Starts the first request; its answer goes to SearchCallback, which chains the second
     * request.
     */
    void searchIdiom(@NonNull View v){
        // isEmpty is true only for null or zero-length text, so a query of just spaces passes and
        // is sent.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(R.string.check_idiom));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        // The catch swallows everything, including an unsupported-encoding error from URLEncoder,
        // so a failure here leaves no message and no dialog.
        try{
            // When isVpnActive returns true, nothing happens: no dialog, no request and no message
            // to the user.
            if(!DialogUtils.isVpnActive()){
                DialogUtils.showLoadingDialog(this);
                // The search form expects a GBK-encoded body
                new NetworkHelper.NetTask("http://wap.5156edu.com/cy/searchwap.php", StringDecoder.decode("EzonMQ=="), "GBK",new SearchCallback(this)).execute("f_key="+URLEncoder.encode(textInputEditText.getText().toString(),"GBK")+"&submitt=%CB%D1+%CB%F7&f_type=chengyu&f_type2=");
            }

        }
        catch(Exception e){
        }
    }
    
    /**
     * Static helper that forwards a view event to the activity's back handling.
     */
    public static void onBackClick(IdiomActivity activity, View view) { activity.onBackPressed(); }
    /**
     * Handles the first response; it keeps the activity so the nested ResultCallback can reach its
     * views.
     */
    public static final class SearchCallback implements NetworkHelper.TaskCallback{
        @NonNull
        private final IdiomActivity activity;
        public SearchCallback(@NonNull IdiomActivity activity){
            this.activity = activity;
        }
        
        @Override
        public void onFailure() {
            // Only dismisses the dialog; the user gets no error text for a failed search.
            DialogUtils.loadingDialog.dismiss();
        }
        
        @Override
        public void onSuccess(Object[] result) {
            // result[1] is taken as the page text. Two nested substringBetween calls narrow it to
            // the part that forms the next address.
            String thth=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
            thth=DialogUtils.substringBetween(thth,StringDecoder.decode(""),StringDecoder.decode(""));
            // The extracted part is appended to a decoded prefix to form the second URL; passing
            // this lets ResultCallback reach the activity.
            NetworkHelper.fetch(StringDecoder.decode("").concat(thth), new ResultCallback(this));
        }
        /**
         * Handles the second response and fills the result views from it.
         */
        public static final class ResultCallback implements NetworkHelper.TaskCallback{
            @NonNull
            private final SearchCallback searchCallback;
            public ResultCallback(@NonNull SearchCallback searchCallback){
                this.searchCallback = searchCallback;
            }
            
            @Override
            public void onFailure() {
                DialogUtils.loadingDialog.dismiss();
            }
            
            @Override
            public void onSuccess(Object[] result) {
                // The dialog stays open through the first step and closes here, once the final
                // page has arrived.
                DialogUtils.loadingDialog.dismiss();
                // Must run before the visibility change so that change is animated.
                OooO0O0_2.beginDelayedTransition((ViewGroup) searchCallback.activity.root);
                searchCallback.activity.linear.setVisibility(View.VISIBLE);
                
                // Each fragment is cut from the same page text between its own pair of decoded
                // markers.
                String sth=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth1=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth2=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth3=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth4=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth5=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth6=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth7=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth8=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                String sth9=DialogUtils.substringBetween((String)result[1],StringDecoder.decode(""),StringDecoder.decode(""));
                
                searchCallback.activity.textview1.setText(sth.trim());
                searchCallback.activity.textview2.setText(sth1.trim());
                searchCallback.activity.textview3.setText(sth2.trim());
                searchCallback.activity.textview4.setText(sth3.trim());
                searchCallback.activity.textview5.setText(sth4.trim());
                searchCallback.activity.textview6.setText(sth5.trim());
                searchCallback.activity.textview7.setText(sth6.trim());
                searchCallback.activity.textview8.setText(sth7.trim());
                searchCallback.activity.textview9.setText(sth8.trim());
                searchCallback.activity.textview10.setText(sth9.trim());
            }
        }
    }
}
