/*
 * Lets the user pick a video and shows its path. On request it opens a dialog where an output file
 * name is entered, then starts a background compression into a fixed folder under external
 * storage. onActivityResult stores the first chosen path in the path field, which onCompressClick
 * checks before calling StartCompress. StartCompress builds the dialog, validates the name,
 * creates the folder and hands the source and destination to VideoCompressTask. CompressCallback
 * receives the task's result and either registers the new file with the media scanner or shows a
 * failure banner.
 */
package com.belvalix.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;

import dialog.DialogBuilder;
import app.update.FileUtils;
import app.update.MarkerInterface;
import app.update.VideoCompressTask;
import helper.ContextServiceHelper;
import validation.TextValidator;
import statusbar.StatusBarConfig;

public class VideoCompressActivity extends AppCompatActivity {

    @BindView(R.id.root)
    ViewGroup root;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.button1)
    MaterialButton button1;

    @BindView(R.id.button2)
    MaterialButton button2;

    @BindView(R.id.card)
    MaterialCardView card;

    @BindView(R.id.path_label)
    TextView pathLabel;

    /**
     * Empty until a video is picked; onCompressClick treats null or empty as nothing selected.
     */
    private String path="";

    /**
     * Request code that ties the picker result back to onActivityResult.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Picker intent, built once and configured in onCreate before any button can launch it.
     */
    private Intent video = new Intent(Intent.ACTION_GET_CONTENT);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_compress_design);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; the listeners set below would otherwise be attached to null fields.
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.backgroground);
        statusBar.navigationBarColor(R.color.background);
        statusBar.fitsSystemWindows();
        statusBar.init();

        toolbar.setTitle(getString(R.string.video_compress));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        video.setType("video/*");
        // Several videos may be chosen, but onActivityResult keeps only the first.
        video.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        button1.setOnClickListener(v -> onCompressClick(v));
        button2.setOnClickListener(v -> onSelectClick(v));
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    void onSelectClick(View view) {
        startActivityForResult(video, REQ_CD_IMAGE);
    }

    void onCompressClick(View view) {
        // For example, pressing compress before any pick leaves path as the initial empty string,
        // so the warning dialog appears instead of the save dialog.
        if (path==null ||path.equals("")){
            final DialogBuilder dialogBuilder = DialogBuilder.with(VideoCompressActivity.this);
            dialogBuilder.setTitle(R.string.warning);
            dialogBuilder.setMessage(getString(R.string.cannot_process));
            dialogBuilder.setButtonColor(getResources().getColor(R.color.ok_button_color));
            dialogBuilder.show();
        }
        else {
            // The output name defaults to the source file's name, so /sdcard/DCIM/clip.mp4 gives
            // clip.mp4; the save folder is a fixed path relative to external storage.
            StartCompress(VideoCompressActivity.this,"视频压缩","点击下方保存即开始压缩视频!",path, "/呆萌助手/视频压缩/",new File(path).getName());
        }
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        if (_requestCode == REQ_CD_IMAGE) {
            if (_resultCode == Activity.RESULT_OK) {
                ArrayList<String> _filePath = new ArrayList<>();
                if(_data != null){
                    if (_data.getClipData() != null) {
                        // Each clip item is handed to TextValidator.addItemPath with the current
                        // index and a step of 1; the loop advances and ends according to the index
                        // that call returns.
                        for (int _index = 0; _index < _data.getClipData().getItemCount(); _index=TextValidator.addItemPath(_data.getClipData().getItemAt(_index), getApplicationContext(),_filePath,_index,1));
                    }
                    else {
                        // A single selection arrives without clip data and is resolved from the
                        // intent itself.
                        ContextServiceHelper.addDataPath(_data, getApplicationContext(),_filePath);
                    }
                    android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
                    card.setVisibility(View.VISIBLE);
                    // Only the first collected path is shown and kept for compression.
                    pathLabel.setText(_filePath.get(0));
                    this.path = _filePath.get(0);
                }
            }
        }

    }
    /**
     * Shows a non-cancelable dialog with a file name field; nothing is compressed until the save
     * button passes the empty-name check.
     */
    public void StartCompress(Context context, String title, String message, String path, String savePath, String fileName){
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        AlertDialog dialog = builder.create();
        @SuppressLint("InflateParams")
        View inflate = View.inflate(context, R.layout.file_saver_dialog, null);

        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setView(inflate);
        dialog.show();

        final MaterialButton okButton = (MaterialButton) inflate.findViewById(R.id.button1);
        final MaterialButton cancelButton = (MaterialButton) inflate.findViewById(R.id.button2);
        final ProgressBar progress= (ProgressBar) inflate.findViewById(R.id.progress);
        final TextInputEditText txt = inflate.findViewById(R.id.input);
        final TextInputLayout inputLayout= (TextInputLayout) inflate.findViewById(R.id.inputLayout);
        //设置输入类型
        txt.setInputType(InputType.TYPE_CLASS_TEXT);
        txt.setText(fileName);
        // Clears the empty-name error, set by the save button, as soon as the user edits the
        // field.
        txt.addTextChangedListener(new ErrorResetWatcher(inputLayout));
        // The view with id button1 acts as cancel and button2 acts as save; their labels and
        // colors are set here to match.
        okButton.setText(R.string.cancel);
        okButton.setBackgroundColor(context.getResources().getColor(R.color.cancel_button_color));
        cancelButton.setText(R.string.save);
        cancelButton.setBackgroundColor(context.getResources().getColor(R.color.savebutton_color));

        //如果用户点击了"取消"按钮
        okButton.setOnClickListener(view -> dialog.dismiss());
        //如果他点击了保存
        cancelButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(txt.getText())){
                inputLayout.setError(context.getString(R.string.empty_setter));
                inputLayout.setErrorEnabled(true);
            }
            else {
                // Relabels the save button and shows the progress bar while the task runs.
                cancelButton.setText(R.string.compress);
                progress.setVisibility(View.VISIBLE);
                // The folder is created first so the task can write into it; savePath starts and
                // ends with a slash, so the pieces join without extra separators.
                if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(savePath))){
                    FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat(savePath));
                }
                // For example, a storage root of /storage/emulated/0, a savePath of /a/b/ and the
                // name out.mp4 give /storage/emulated/0/a/b/out.mp4.
                String pa = FileUtils.getExternalStoragePath().concat(savePath).concat(txt.getText().toString());
                MarkerInterface mark = new CompressCallback(context, pa);
                // Source and destination go to the task as two arguments; the result comes back
                // through the callback's onEnd.
                new VideoCompressTask(mark).execute(
                    path,
                    pa
                );
            }
        });

        //设置宽度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Integer division makes the dialog nine tenths of the screen width, rounded down to a
        // multiple of 9: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Holds the context and destination path so the outcome of a compression can be reported after
     * StartCompress has returned.
     */
    public static final class CompressCallback implements MarkerInterface {
        public Context val$context;
        public String val$savePath;

        CompressCallback(Context context, String savePath) {
            val$context = context;
            val$savePath = savePath;
        }

        @Override
        public void onEnd(boolean compressed) {
            if (compressed) {
                // A successful result is scanned so the new file becomes visible to media apps.
                MediaScannerConnection.scanFile(val$context, new String[]{val$savePath}, null, new CompressScanListener(this));
            } else {
                // The cast requires the stored context to be an Activity, which holds here because
                // StartCompress receives this activity.
                DialogBuilder banner = android.support.v4.media.OooO0O0_2.createBanner((Activity) val$context, R.string.error_title, R.string.compress_failed);
                banner.setColor(val$context.getResources().getColor(R.color.alert_warning));
                banner.show();
            }
        }
    }

    /**
     * Dismisses the given dialog, whichever view was clicked.
     */
    public static void onDialogButtonClick(AlertDialog dialog, View view) { dialog.dismiss(); }
}
