package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static com.belvalix.app.TextToolsTest.clip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaMissScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    // whether a text view under view holds text
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void awaitBanner(Activity activity, int text) throws InterruptedException {
        await(() -> shows(activity.getWindow().getDecorView(), activity.getString(text)));
    }

    private static CharSequence error(Activity activity, int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void pick(Activity activity, Uri uri) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static File awaitSaved() throws InterruptedException {
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File file = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertTrue(file.length() > 0);
        return file;
    }

    private static Bitmap shown(Activity activity, int image) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(image)).getDrawable()).getBitmap();
    }

    @Test
    public void neteaseLinkGivesTheSongAddressToCopyAndDownload() {
        NeteaseSongActivity activity = Robolectric.setupActivity(NeteaseSongActivity.class);
        type(activity, R.id.textInputEditText, "https://music.163.com/#/song?id=1901371647&userid=42");
        activity.fab.performClick();
        assertEquals("https://music.163.com/song/media/outer/url?id=1901371647.mp3", activity.textView.getText().toString());
        activity.copy.performClick();
        assertEquals("https://music.163.com/song/media/outer/url?id=1901371647.mp3", clip(RuntimeEnvironment.getApplication()));
        activity.down.performClick();
        assertEquals("Song-1901371647.mp3", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputText)).getText().toString());
    }

    @Test
    public void neteaseRejectsAnEmptyFieldAndALinkWithoutSong() {
        NeteaseSongActivity activity = Robolectric.setupActivity(NeteaseSongActivity.class);
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.field_required), error(activity, R.id.textInputLayout));
        type(activity, R.id.textInputEditText, "https://music.163.com/#/playlist?id=7");
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.netease_bad_link), error(activity, R.id.textInputLayout));
        assertEquals(View.GONE, activity.card.getVisibility());
    }

    @Test
    public void pictureAddressIsShownAndSaved() throws Exception {
        PictureUrlActivity activity = Robolectric.setupActivity(PictureUrlActivity.class);
        type(activity, R.id.textInputEditText, "https://gifmaker.example/img/2.png");
        activity.fab.performClick();
        await(() -> activity.card.getVisibility() == View.VISIBLE);
        assertEquals(32, shown(activity, R.id.imageView).getWidth());
        activity.button1.performClick();
        assertTrue(awaitSaved().getPath().contains("/Belvalix/Pictures/"));
    }

    @Test
    public void pictureAddressErrors() throws Exception {
        PictureUrlActivity activity = Robolectric.setupActivity(PictureUrlActivity.class);
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.field_required), error(activity, R.id.textInputLayout));
        type(activity, R.id.textInputEditText, "https://gifmaker.example/img/none.png");
        activity.fab.performClick();
        awaitBanner(activity, R.string.picture_load_failed);
        assertEquals(View.GONE, activity.card.getVisibility());
    }

    // Known limit: FileUtils.getFilePath hides the URI schemes it knows, so the chosen video has no path
    @Test
    public void audioExtractionNeedsAPath() throws Exception {
        ExtractAudioActivity activity = Robolectric.setupActivity(ExtractAudioActivity.class);
        activity.button1.performClick();
        pick(activity, Uri.fromFile(new File(activity.getCacheDir(), "clip.mp4")));
        activity.button2.performClick();
        awaitBanner(activity, R.string.tip_message);
    }

    @Test
    public void bilibiliLinkShowsAndSavesTheCover() throws Exception {
        BiliBiliActivity activity = Robolectric.setupActivity(BiliBiliActivity.class);
        type(activity, R.id.text_input_edit_text, "https://www.bilibili.com/video/BV1GJ411x7h7/?share=1");
        activity.fab.performClick();
        await(() -> activity.card.getVisibility() == View.VISIBLE);
        assertEquals(48, shown(activity, R.id.imageView).getWidth());
        activity.button3.performClick();
        assertTrue(awaitSaved().getPath().contains("/Belvalix/Bilibili/"));
    }

    @Test
    public void bilibiliErrors() throws Exception {
        BiliBiliActivity activity = Robolectric.setupActivity(BiliBiliActivity.class);
        type(activity, R.id.text_input_edit_text, "https://www.bilibili.com/");
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.bilibili_bad_link), error(activity, R.id.text_input_layout));
        type(activity, R.id.text_input_edit_text, "BV1aa000a0aA");
        activity.fab.performClick();
        awaitBanner(activity, R.string.request_failed);
        assertEquals(View.GONE, activity.card.getVisibility());
    }

    private static void tapFirstPictureAndSave(GifmakerPictureActivity activity) throws Exception {
        await(() -> activity.rv.getAdapter().getItemCount() == 3);
        activity.rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.rv.layout(0, 0, 480, 800);
        activity.rv.getChildAt(0).performClick();
        assertTrue(awaitSaved().getPath().contains("/Belvalix/Pictures/"));
    }

    @Test
    public void qqStylePictureIsSavedOnTap() throws Exception {
        tapFirstPictureAndSave(Robolectric.setupActivity(GifmakerPictureActivity.class));
    }

    @Test
    public void shortVideoMakerPictureIsSavedOnTap() throws Exception {
        TiktokmakerPictureActivity activity = Robolectric.setupActivity(TiktokmakerPictureActivity.class);
        tapFirstPictureAndSave(activity);
        assertEquals(activity.getString(R.string.Tiktok), activity.toolbar.getTitle());
    }

    @Test
    public void pictureListFailure() throws Exception {
        server.stop();
        GifmakerPictureActivity activity = Robolectric.setupActivity(GifmakerPictureActivity.class);
        awaitBanner(activity, R.string.request_failed);
        assertEquals(0, activity.rv.getAdapter().getItemCount());
    }

    @Test
    public void shareLinkGivesTheVideoAndTheCoverToSave() throws Exception {
        DeWatermarkActivity activity = Robolectric.setupActivity(DeWatermarkActivity.class);
        type(activity, R.id.textInputEditText, "Look at this https://v.shortvideo.example/Qx7Lm2/ copied from the app");
        activity.fab.performClick();
        await(() -> activity.card.getVisibility() == View.VISIBLE);
        activity.button3.performClick();
        assertEquals("https://media.shortvideo.example/play/Qx7Lm2.mp4", clip(RuntimeEnvironment.getApplication()));
        activity.button2.performClick();
        try (FileInputStream in = new FileInputStream(awaitSaved())) {
            assertEquals(48, BitmapFactory.decodeStream(in).getHeight());
        }
        activity.button1.performClick();
        assertTrue(((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputText)).getText().toString().startsWith("Video-"));
    }

    @Test
    public void shareLinkErrors() throws Exception {
        DeWatermarkActivity activity = Robolectric.setupActivity(DeWatermarkActivity.class);
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_share_link), error(activity, R.id.textInputLayout));
        type(activity, R.id.textInputEditText, "https://v.shortvideo.example/unknown");
        activity.fab.performClick();
        awaitBanner(activity, R.string.request_failed);
        assertEquals(View.GONE, activity.card.getVisibility());
    }

    private static Video2GifActivity.GifMakeService pickVideoAndStart(Video2GifActivity activity, Uri video) {
        activity.button1.performClick();
        pick(activity, video);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(Video2GifActivity.GifMakeService.class, started).create().startCommand(0, 1).get();
    }

    @Test
    public void videoFramesBecomeAGif() throws Exception {
        Video2GifActivity activity = Robolectric.setupActivity(Video2GifActivity.class);
        Uri video = Uri.parse("content://media/external/video/media/7");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "300");
        for (int i = 0; i < 3; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(80 * i, 0, 255 - 80 * i));
            ShadowMediaMetadataRetriever.addFrame(activity, video, i * 100_000L, frame);
        }
        pickVideoAndStart(activity, video);
        await(() -> activity.textView.getText().toString().startsWith(activity.getString(R.string.saved_to)));
        File gif = new File(activity.textView.getText().toString().substring(activity.getString(R.string.saved_to).length()));
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), 0, 6, "US-ASCII"));
    }

    @Test
    public void videoWithoutFramesFails() throws Exception {
        Video2GifActivity activity = Robolectric.setupActivity(Video2GifActivity.class);
        pickVideoAndStart(activity, Uri.parse("content://media/external/video/media/8"));
        await(() -> activity.textView.getText().toString().equals(activity.getString(R.string.gif_failed)));
    }

    private static Uri png(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "picture-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void qrCodeInAPictureIsReadAndCopied() throws Exception {
        QrcodeAnalysisActivity activity = Robolectric.setupActivity(QrcodeAnalysisActivity.class);
        BitMatrix matrix = new QRCodeWriter().encode("https://belvalix.example/hello", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap code = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        activity.binding.card.performClick();
        pick(activity, png(activity, code));
        assertEquals("https://belvalix.example/hello", activity.binding.textView.getText().toString());
        activity.binding.copy.performClick();
        assertEquals("https://belvalix.example/hello", clip(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void pictureWithoutQrCode() throws Exception {
        QrcodeAnalysisActivity activity = Robolectric.setupActivity(QrcodeAnalysisActivity.class);
        Bitmap plain = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.WHITE);
        activity.binding.card.performClick();
        pick(activity, png(activity, plain));
        awaitBanner(activity, R.string.qr_not_found);
        assertFalse(activity.binding.textView.getText().length() > 0);
    }
}
