package com.belvalix.app;

import static com.belvalix.app.PictureToolsTest.banner;
import static com.belvalix.app.PictureToolsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import app.update.DialogUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsScreenTest {

    static void pickRed(View opener) {
        opener.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInputEditText)).setText("#FF0000");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void solidColourPictureIsSavedInTheChosenColourAndSize() throws Exception {
        ColorPictureActivity activity = Robolectric.buildActivity(ColorPictureActivity.class).setup().get();
        pickRed(activity.ys);
        assertEquals(Color.RED, activity.ys1.getCardBackgroundColor().getDefaultColor());
        activity.seekbar1.setProgress(40);
        activity.seekbar2.setProgress(30);
        activity.onOptionsItemSelected(activity.toolbar.getMenu().getItem(0));
        File dir = new File(Environment.getExternalStorageDirectory(), "呆萌助手/纯色图制作");
        for (int i = 0; i < 200 && dir.list() == null; i++) {
            Thread.sleep(20);
        }
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(dir.listFiles()[0]));
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(20, 15));
    }

    @Test
    public void croppedPictureIsSaved() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureClipping activity = Robolectric.buildActivity(PictureClipping.class).setup().get();
        activity.onActivityResult(com.yalantis.ucrop.UCrop.REQUEST_CROP, android.app.Activity.RESULT_OK,
                new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(png)));
        activity.button2.performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "呆萌助手/图片剪裁").listFiles();
        assertEquals(5, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void gifFramesNeedAChosenGif() {
        GifActivity activity = Robolectric.buildActivity(GifActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.tip) + "|" + activity.getString(R.string.tip_message) + "|", banner(activity));
    }

    @Test
    public void textOnPictureChecksTextThenPictureAndTakesTheColour() {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.cannotNull), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("hi");
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.warning) + "|" + activity.getString(R.string.cannotConvertImage) + "|", banner(activity));
        pickRed(activity.ys);
        assertEquals(Color.RED, activity.ys1.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void blurLowPolyAndCropNeedAPicture() {
        PictureBlurActivity blur = Robolectric.buildActivity(PictureBlurActivity.class).setup().get();
        blur.button2.performClick();
        assertEquals(blur.getString(R.string.tip) + "|" + blur.getString(R.string.tip_message) + "|", banner(blur));
        PictureTalmeVikActivity poly = Robolectric.buildActivity(PictureTalmeVikActivity.class).setup().get();
        poly.button3.performClick();
        assertEquals(poly.getString(R.string.dialogTittleInfo) + "|" + poly.getString(R.string.dialogTextSaveImageInfo) + "|", banner(poly));
        PictureClipping crop = Robolectric.buildActivity(PictureClipping.class).setup().get();
        crop.button2.performClick();
        assertEquals(crop.getString(R.string.error_title) + "|" + crop.getString(R.string.no_image) + "|", banner(crop));
    }

    @Test
    public void encryptionChecksKeyThenPicture() {
        PictureEncryptActivity activity = Robolectric.buildActivity(PictureEncryptActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.msg_9), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("0.5");
        activity.button3.performClick();
        assertEquals(activity.getString(R.string.text) + "|" + activity.getString(R.string.msg_6) + "|", banner(activity));
    }

    @Test
    public void photoViewerShowsTheImageAndSharesIt() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wall.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("url", png.getPath())
                .putExtra("name", RuntimeEnvironment.getApplication().getString(R.string.name_wallpaper));
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        idle();
        assertEquals(Color.BLUE, ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(View.VISIBLE, activity.wall.getVisibility());
        activity.down.performClick();
        activity.wall.performClick();
        idle();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // a picture that cannot be loaded: the wallpaper action closes its loading dialog
        intent.putExtra("url", new File(png.getParent(), "gone.png").getPath());
        PhotoViewActivity missing = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        missing.down.performClick();
        HomeTest.await(() -> !DialogUtils.loadingDialog.isShowing());
    }
}
