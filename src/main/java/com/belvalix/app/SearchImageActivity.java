/*
 * Shows a web page inside root and lets the user upload a picked image or save an image from the
 * page. pickImage starts the image intent with REQ_CD_IMAGE. onActivityResult collects the chosen
 * file paths, uploads the first under the shared loading dialog and loads a URL built from the
 * response into the web view. Long-pressing an image in the page opens a preview dialog whose
 * buttons get listener objects holding the dialog, preview and URL. storeImage blocks on a Glide
 * download and copies the file to imagePath1, which scanImage registers with the media scanner
 * before reporting the saved path.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import helper.ContextServiceHelper;

import validation.TextValidator;

import com.bumptech.glide.request.FutureTarget;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.update.FileUtils;
import app.update.DialogUtils;
import app.upload.UploadTask;
import statusbar.StatusBarConfig;
import dialog.DialogBuilder;
import web.WebContainer;

public class SearchImageActivity extends AppCompatActivity {

  @BindView(R.id.fab)
  ExtendedFloatingActionButton fab;
  /**
   * Request code tying pickImage's startActivityForResult to the matching case in
   * onActivityResult; results with other codes are ignored.
   */
  public final int REQ_CD_IMAGE = 101;
  @BindView(R.id.root)
  ViewGroup root;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Picker intent; its type and a boolean extra are set in onCreate.
   */
  private Intent image = new Intent(StringDecoder.decode(""));
  /**
   * Assigned during onCreate; the upload callback, the long-press handler and onBackPressed all
   * read it, so none of them may run before onCreate.
   */
  private WebContainer mAgentWeb;
  /**
   * Destination path of the last saved image; it is null until storeImage sets it, and scanImage
   * reads it, so scanImage must come after storeImage.
   */
  private String imagePath1 = null;

  @Override
  public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
    super.onActivityResult(_requestCode, _resultCode, _data);

    switch (_requestCode) {
      case REQ_CD_IMAGE:
        // Only a successful pick with non-null data starts an upload; a cancelled pick or null
        // data does nothing.
        if (_resultCode == RESULT_OK) {
          ArrayList<String> _filePath = new ArrayList<>();
          if (_data != null) {
            // A multi-selection arrives as clip data with one item per image; otherwise the helper
            // reads a single pick from the intent itself.
            if (_data.getClipData() != null) {
              // The helper returns the index of the next clip item
              for (int _index = 0; _index < _data.getClipData().getItemCount();) {
                ClipData.Item _item = _data.getClipData().getItemAt(_index);
                _index = TextValidator.collectClipItem(_item, getApplicationContext(), _filePath, _index, 1);
              }
            } else {
              ContextServiceHelper.collectFromIntent(_data, getApplicationContext(), _filePath);

            }

            // Shows the shared loading dialog that onResponse dismisses.
            DialogUtils.showLoadingDialog(this);
            UploadTask uploadTask = UploadTask.create(SearchImageActivity.this, StringDecoder.decode(""));
            uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
    // Only the first collected path is uploaded; if no path was collected, get(0) throws
    // IndexOutOfBoundsException.
    uploadTask.addParam(new File(_filePath.get((int) (0))), StringDecoder.decode(""));
            // The listener is assigned before setModeDefault, the last setup call.
            uploadTask.listener = new ResponseCallback() {
                                                            @Override
                                                            public final void onResponse(String s, Exception e) {
                                                              // The exception argument is not checked: the loading
                                                              // dialog closes, root is shown and the page URL is
                                                              // the decoded prefix followed by s.
                                                              DialogUtils.loadingDialog.dismiss();
                                                              android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
                                                              root.setVisibility(View.VISIBLE);
                                                              mAgentWeb.webCreator.webView.loadUrl(StringDecoder.decode("") + s);
                                                            }
                                                          };
            uploadTask.setModeDefault();
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_search_image);
    ButterKnife.bind(this);

    StatusBarConfig mConfig =
            StatusBarConfig.with(this);
    mConfig.enable();
    mConfig.setStatusBarColor(R.color.bar_background);
    mConfig.setNavigationBarColor(R.color.bar_navigation);
    mConfig.apply();
    mConfig.commit();

      toolbar.setTitle(getString(R.string.title_search_image));

      setSupportActionBar(toolbar);

      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);

      toolbar.setNavigationOnClickListener(new ToolClickDispatcher(1, this));

      image.setType(StringDecoder.decode(""));
    image.putExtra(StringDecoder.decode(""), true);

      fab.setOnClickListener(new ViewClickListener(6, this));
    // The web view is placed in root with -1 by -1 layout params, which is MATCH_PARENT in both
    // directions.
    final WebContainer.PreparedWeb preparedWeb = WebContainer.with(this)
            .setWebParent(root, new LinearLayout.LayoutParams(-1, -1))
            .useIndicator(Color.parseColor(StringDecoder.decode(""))).createWeb();
    // ready is called before go, whose result becomes mAgentWeb.
    preparedWeb.ready();
    mAgentWeb = preparedWeb.go(null);

    mAgentWeb.webCreator.webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    mAgentWeb.webCreator.webView.setOnLongClickListener(view -> {

      final WebView.HitTestResult hitTestResult = mAgentWeb.webCreator.webView.getHitTestResult();
      // Only a plain image or an image inside a link is handled; returning false for anything else
      // leaves the long press unconsumed.
      if (hitTestResult.getType() != WebView.HitTestResult.IMAGE_TYPE
              && hitTestResult.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
        return false;
      }
      // 获取图片的路径
      String saveImgUrl = hitTestResult.getExtra();

      AlertDialog.Builder builder = new MaterialAlertDialogBuilder(SearchImageActivity.this);
      AlertDialog dialog = builder.create();
      View mView = View.inflate(SearchImageActivity.this, R.layout.dialog_search_image, null);
      dialog.setView(mView);
      dialog.show();

      final ImageView imageview1;
      final MaterialButton ok_button;
      final MaterialButton cancel_button;

      imageview1 = (ImageView) mView.findViewById(R.id.imageview1);
      ok_button = (MaterialButton) mView.findViewById(R.id.button1);
      cancel_button = (MaterialButton) mView.findViewById(R.id.button2);

      ok_button.setText(R.string.ok_text);

      ok_button.setBackgroundColor(getResources().getColor(R.color.button_primary_bg));

      ok_button.setTextColor(getResources().getColor(R.color.dialog_ok_text));

      cancel_button.setText(R.string.cancel_text);

      cancel_button.setBackgroundColor(getResources().getColor(R.color.dial_accent));

      cancel_button.setTextColor(getResources().getColor(R.color.dialog_cancel_text));

      // The preview is center-cropped without animation; DiskCacheStrategy.ALL keeps both the
      // original data and the transformed image on disk.
      RequestBuilder request = (RequestBuilder) Glide.with(this).load(saveImgUrl).centerCrop().dontAnimate();
      ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageview1);

      ok_button.setOnClickListener(new DialogClickListener4(dialog, 3));
      // The second button's listener receives this activity, the dialog, the preview and the image
      // URL, the same values downloadImage and saveImage take.
      cancel_button.setOnClickListener(new DialogClickListener7(this, dialog, imageview1, saveImgUrl));

      WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
      // Integer division comes first, so a 1080-pixel wide screen gives 1080 / 10 * 9 = 972
      // pixels, and 1085 also gives 972.
      attributes.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
      dialog.getWindow().setAttributes(attributes);

      // Returning true consumes the long press, so the web view's own long-press handling does not
      // run.
      return true;
    });

  } 

  /**
   * Static forwarders like this one let listener classes outside this activity reach its private
   * methods.
   */
  public static void onPickImageClick(SearchImageActivity activity, View v) {
    activity.pickImage(v);
  }

  /**
   * future.get blocks until Glide has downloaded the URL into its cache file, so this must not run
   * on the main thread; an interruption or failed download returns null.
   */
  private String getImagePath(final String s) {
    String imgPath = null;
    FutureTarget<File> future = Glide.with(this).downloadOnly()
            .load(s)
            .submit();
    try {
      imgPath = ((File) future.get()).getAbsolutePath();
    } catch (InterruptedException | ExecutionException e) {
      e.printStackTrace();
    }
    return imgPath;
  }

  /**
   * Finishes directly, skipping the web container's back handling that onBackPressed uses.
   */
  private void goBack(View _view) {
    finish();
  }

  private void pickImage(View _view) {
    startActivityForResult(image, REQ_CD_IMAGE);
  }

  /**
   * After the scan, this broadcasts an intent carrying the scanned file's uri, dismisses the
   * shared loading dialog and shows where the file was saved.
   */
  private void scanImage() {
    MediaScannerConnection.scanFile(this, new String[] {imagePath1}, null, (path, uri) -> {
      Intent intent = new Intent(StringDecoder.decode(""));
      intent.setData(uri);
      sendBroadcast(intent);

      DialogUtils.loadingDialog.dismiss();

      DialogBuilder dialogbuilder = DialogBuilder.create(SearchImageActivity.this);
      dialogbuilder.setTitle(R.string.saved_title);
      dialogbuilder.setMessage(getString(R.string.saved_to) + imagePath1);
      dialogbuilder.setColor(getResources().getColor(R.color.alert_success));
      dialogbuilder.show();
    });
  }

  private static void closeDialog(AlertDialog d, View view) {
    d.dismiss();
  }

  private void storeImage(ImageView _imageview, String url) {
    // Creates the save directory under external storage when it is missing.
    if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))) {
      FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")));
    }
    // GIF drawables and other images take separate branches. Each builds the path from the
    // external storage root, decoded pieces and the current time in milliseconds, so two saves in
    // one branch within the same millisecond get the same path.
    if (_imageview.getDrawable() instanceof GifDrawable) {
      imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("");
    } else {
      imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("");
    }
    // This blocks on getImagePath, so storeImage must run off the main thread; a null cache path
    // makes copyFile fail inside its own try and write nothing.
    copyFile(getImagePath(url), imagePath1);
    // runOnUiThread calls run on the Thread object on the UI thread, which runs the wrapped
    // runnable there; no new thread is started.
    runOnUiThread(new Thread(new androidx.constraintlayout.helper.widget.OooO00o_2(2, this)));
  }

  /**
   * Dismisses the preview dialog, shows the shared loading dialog and runs BitmapViewRunnable on a
   * new thread, so the work stays off the main thread.
   */
  private void startDownload(AlertDialog d, ImageView imageview, String url, View view) {
    d.dismiss();
    try {
      DialogUtils.showLoadingDialog(this);
      Thread t = new Thread(new BitmapViewRunnable(this, url, imageview, 1));
      t.start();
    } catch (Exception e) {
    }
  }

  /**
   * Copies oldPath to newPath in 1444-byte chunks and prints the running total, so a 3000-byte
   * file read in full chunks prints 1444, 2888 and 3000. A missing source writes nothing, and any
   * exception is printed rather than thrown.
   */
  public void copyFile(String oldPath, String newPath) {
    try {

      InputStream inStream;
      int bytesum = 0;
      int byteread = 0;
      File oldfile = new File(oldPath);
      if (oldfile.exists()) {
        inStream = new FileInputStream(oldPath);
        FileOutputStream fs = new FileOutputStream(newPath);
        byte[] buffer = new byte[1444];
        while ((byteread = inStream.read(buffer)) != -1) {
          bytesum += byteread;
          System.out.println(bytesum);
          fs.write(buffer, 0, byteread);
        }
        inStream.close();
      }
      // Posts a no-op to the main looper whether or not the source existed.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new NoOpRunnable());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void saveImage(SearchImageActivity activity, ImageView imagview, String url) {
    activity.storeImage(imagview, url);
  }

  public static void downloadImage(SearchImageActivity activity, AlertDialog dialog, ImageView imageview, String url, View view) {
    activity.startDownload(dialog, imageview, url, view);
  }

  public static void dismissDialog(AlertDialog dialog, View view) {
    closeDialog(dialog, view);
  }

  public static void scanSavedImage(SearchImageActivity activity) {
    activity.scanImage();
  }

  public static void onBackClick(SearchImageActivity activity, View v) {
    activity.goBack(v);
  }

  @Override
  public void onBackPressed() {
    // Lets the web container handle back first; the activity finishes only when handleBack returns
    // false.
    if (!mAgentWeb.handleBack()) {
      finish();
    }
  }
}
