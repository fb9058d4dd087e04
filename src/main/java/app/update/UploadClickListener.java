/*
 * Starts a password-based request when the dialog's button is clicked. An empty field shows an
 * error on the layout and stops. Otherwise the button and progress bar switch to a busy state, and
 * the directory under external storage is created if missing. Then a CacheEntry is configured with
 * an ExtractorFactory handler and a ResourceProgressUpdater driving the same button and bar, and
 * is started with an ImageSaver.
 */
package app.update;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cache.CacheEntry;
import app.cache.CacheRequest;

/**
 * 上传按钮点击监听器。
 *
 * 流程：
 *   1. 校验密码输入框，如果为空就提示错误
 *   2. 确保目标目录存在
 *   3. 用标题、目标目录和输入的密码发起请求，结束后交给 ImageSaver 处理
 */
public final class UploadClickListener implements View.OnClickListener {

    public final TextInputEditText input;   // 密码输入框
    public final TextInputLayout inputLayout;
    public final Context context;
    public final MaterialButton button;
    public final ProgressBar progressBar;
    public final String outputDir;
    public final String title;
    public final AlertDialog dialog;

    public UploadClickListener(TextInputEditText input, TextInputLayout inputLayout, Context context, MaterialButton materialButton, ProgressBar progressBar, String outputDir, String title, AlertDialog dialog) {
        this.input = input;
        this.inputLayout = inputLayout;
        this.context = context;
        this.button = materialButton;
        this.progressBar = progressBar;
        this.outputDir = outputDir;
        this.title = title;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        Context context_ = this.context;
        String outputDir_ = this.outputDir;
        AlertDialog dialog_ = this.dialog;

        TextInputEditText textInputEditText = this.input;
        // TextUtils.isEmpty treats null and zero-length text alike, so either case stops before
        // any request starts.
        if(TextUtils.isEmpty(textInputEditText.getText())) {
            String string = context_.getString(R.string.android_mat_badge_email_password_error);
            TextInputLayout textInputLayout = this.inputLayout;
            textInputLayout.setError(string);
            textInputLayout.setErrorEnabled(true);
            return;
        }
        this.button.setText(R.string.android_mat_badge_email_check_inbox);
        this.progressBar.setVisibility(View.VISIBLE);
        // The path is the external storage root joined to outputDir with no separator added, so
        // any separator has to be part of one of the two strings.
        if(!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(outputDir_))) {
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat(outputDir_));
        }
        String externalStoragePath = FileUtils.getExternalStoragePath();
        String str = externalStoragePath.concat(outputDir_);  // 拼接目录路径
        // String.valueOf turns the Editable into plain text so the password is passed as a String.
        String strValueOf = String.valueOf(textInputEditText.getText()); // 密码

        // The request carries the title, the full directory path and the password text.
        CacheRequest cacheRequest = new CacheRequest(this.title, str, strValueOf);
        CacheEntry cacheEntry = new CacheEntry(cacheRequest);
        cacheEntry.handler = new ExtractorFactory(0);
        cacheEntry.task = new android.support.v4.media.OooO0O0_2(0);
        cacheEntry.downloader = new ResourceProgressUpdater(this.button, this.progressBar);
        // ImageSaver receives the same progress bar and input field that this listener has already
        // switched to its busy state.
        cacheEntry.start(new ImageSaver(this.progressBar, dialog_, context_, outputDir_, textInputEditText));
    }
}
