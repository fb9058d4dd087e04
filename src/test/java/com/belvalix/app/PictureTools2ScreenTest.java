package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static com.belvalix.app.PictureTools2Test.banner;
import static com.belvalix.app.PictureTools2Test.pick;
import static com.belvalix.app.PictureTools2Test.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import app.update.DialogUtils;
import app.update.FileUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTools2ScreenTest {


    // waits for the picture handed to the media scanner and returns its path
    private static String scanned() throws InterruptedException {
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        return ShadowMediaScannerConnection.getSavedPaths().iterator().next();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static File saved(String dir) {
        File[] files = new File(FileUtils.getExternalStoragePath() + dir).listFiles();
        return files == null || files.length == 0 ? null : files[0];
    }

    @Test
    public void greyscaleSavesTheGreyPicture() throws Exception {
        PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.no_image), banner(activity));
        pick(activity, activity.button1, picture("grey.png", 40, 20, Color.RED, Color.BLUE));
        activity.button2.performClick();
        String path = scanned();
        new ScanCompletedListener(activity, path, 1).onScanCompleted(path, null);
        assertFalse(DialogUtils.loadingDialog.isShowing());
        assertEquals(activity.getString(R.string.image_saved) + path, banner(activity));
        Bitmap file = BitmapFactory.decodeFile(path);
        assertEquals(Color.rgb(85, 85, 85), file.getPixel(5, 5));
        assertEquals(Color.rgb(85, 85, 85), shown(activity.img).getPixel(35, 5));
    }

    @Test
    public void sketchKeepsFlatAreasWhiteAndDrawsTheEdge() throws Exception {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        pick(activity, activity.button1, picture("sketch.png", 160, 80, Color.BLACK, Color.WHITE));
        activity.button2.performClick();
        Bitmap file = BitmapFactory.decodeFile(scanned());
        assertEquals(Color.WHITE, file.getPixel(2, 40));
        assertEquals(Color.WHITE, file.getPixel(157, 40));
        assertTrue(Color.red(file.getPixel(79, 40)) < 200);
    }

    @Test
    public void pixelateAveragesEachBlock() throws Exception {
        PicturePixelActivity activity = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.no_image), banner(activity));
        pick(activity, activity.button1, picture("pixel.png", 100, 32, Color.RED, Color.BLUE));
        activity.seekbar1.setProgress(16);
        activity.button2.performClick();
        Bitmap file = BitmapFactory.decodeFile(saved("/Pictures/Pixelated/").getPath());
        assertEquals(Color.RED, file.getPixel(10, 10));
        assertEquals(Color.rgb(32, 0, 223), file.getPixel(56, 10));
        assertEquals(Color.BLUE, file.getPixel(99, 31));
    }

    @Test
    public void resizeSavesTheSmallerPictureAndShowsItsSize() throws Exception {
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.no_image), banner(activity));
        pick(activity, activity.button1, picture("size.png", 200, 100, Color.RED, Color.BLUE));
        await(() -> activity.textView.getText().toString().startsWith("200 x 100 px"));
        activity.seekbar1.setProgress(50);
        activity.button2.performClick();
        await(() -> activity.textView.getText().toString().startsWith("100 x 50 px"));
        Bitmap file = BitmapFactory.decodeFile(saved("/Pictures/Resized/").getPath());
        assertEquals(100, file.getWidth());
        assertEquals(50, file.getHeight());
    }

    @Test
    public void watermarkDrawsTheTextAndSaves() throws Exception {
        PictureWaterActivity activity = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        RoboMenuItem save = new RoboMenuItem();
        save.setTitle(activity.getString(R.string.save));
        activity.onOptionsItemSelected(save);
        assertEquals(activity.getString(R.string.cannotNull), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("MARK");
        activity.onOptionsItemSelected(save);
        assertEquals(activity.getString(R.string.no_image), banner(activity));
        pick(activity, activity.xztp, picture("water.png", 200, 100, Color.BLACK, Color.BLACK));
        new ImageCallbackHandler(0, activity).onColorPicked(null, Color.RED, null);
        activity.onOptionsItemSelected(save);
        String path = scanned();
        new MediaScanListener4(activity, path, 3).onScanCompleted(path, null);
        assertEquals(activity.getString(R.string.image_saved) + path, banner(activity));
        Bitmap file = BitmapFactory.decodeFile(path);
        int red = 0;
        for (int x = 0; x < 100; x++) {
            for (int y = 70; y < 100; y++) {
                red += Color.red(file.getPixel(x, y)) > 128 ? 1 : 0;
            }
        }
        assertTrue(red > 20);
        assertEquals(Color.BLACK, file.getPixel(150, 20));
    }

    @Test
    public void qrCodeDrawsTheChosenColoursAndSaves() throws Exception {
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        activity.binding.fab.performClick();
        assertEquals(activity.getString(R.string.cannotNull), String.valueOf(activity.binding.textInputLayout.getError()));
        activity.binding.textInputEditText.setText("20261216");
        new PlayerCallbacks(0, activity).onItemsSelected(null, Color.BLUE, null);
        new CallbackDispatcher2(0, activity).onChoice(null, Color.YELLOW, null);
        activity.binding.fab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Bitmap qr = shown(dialog.findViewById(R.id.img));
        assertEquals(500, qr.getWidth());
        // 21 modules of 23 px from (8, 8): the quiet border, the finder's dark corner and its light ring
        assertEquals(Color.YELLOW, qr.getPixel(0, 0));
        assertEquals(Color.BLUE, qr.getPixel(20, 20));
        assertEquals(Color.YELLOW, qr.getPixel(40, 40));
        dialog.findViewById(R.id.button2).performClick();
        assertNotNull(saved("/Pictures/QR code/"));
    }

    @Test
    public void qrCodeOfLowerCaseTextFailsOnTheHiddenCharacterSet() {
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        activity.binding.textInputEditText.setText("hello");
        activity.binding.fab.performClick();
        assertEquals(activity.getString(R.string.qr_failed), banner(activity));
    }

    @Test
    public void gifSynthesisEncodesEveryPicture() throws Exception {
        GifimageSynthesis activity = Robolectric.buildActivity(GifimageSynthesis.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.no_image), banner(activity));
        activity.textInputEditText.setText("");
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.gif_delay_error), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("150");
        activity.button1.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        data.setClipData(new ClipData("pictures", new String[]{"image/png"}, new ClipData.Item(picture("f1.png", 40, 30, Color.RED, Color.RED))));
        data.getClipData().addItem(new ClipData.Item(picture("f2.png", 40, 30, Color.BLUE, Color.BLUE)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        activity.button2.performClick();
        await(() -> !DialogUtils.loadingDialog.isShowing());
        byte[] gif = Files.readAllBytes(saved("/Pictures/GIF/").toPath());
        assertEquals("GIF89a", new String(gif, 0, 6));
        int frames = 0;
        for (int i = 0; i + 3 < gif.length; i++) {
            frames += gif[i] == 0x21 && gif[i + 1] == (byte) 0xF9 && gif[i + 2] == 4 ? 1 : 0;
        }
        assertEquals(2, frames);
    }

    @Test
    public void nineGridCutsNineTilesAndSavesThem() throws Exception {
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        pick(activity, activity.findViewById(R.id.button1), picture("nine.png", 300, 300, Color.RED, Color.BLUE));
        await(() -> activity.lastDesBitmaps != null);
        assertEquals(9, activity.lastDesBitmaps.size());
        Bitmap tile = (Bitmap) activity.lastDesBitmaps.get(2);
        assertEquals(97, tile.getWidth());
        assertEquals(Color.BLUE, tile.getPixel(0, 0));
        assertEquals(View.VISIBLE, activity.ninePicImageViews.get(8).getVisibility());
        activity.findViewById(R.id.button2).performClick();
        assertEquals(9, new File(FileUtils.getExternalStoragePath() + "/Pictures/Nine grid/").list().length);
    }

    @Test
    public void nineGridReportsATooSmallPicture() throws Exception {
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        pick(activity, activity.findViewById(R.id.button1), picture("tiny.png", 2, 2, Color.RED, Color.BLUE));
        await(() -> activity.getString(R.string.nine_failed).equals(banner(activity)));
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertNull(activity.lastDesBitmaps);
    }

    @Test
    public void steganographyHidesAndReveals() throws Exception {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        pick(activity, activity.findViewById(R.id.button1), picture("cover.png", 40, 20, Color.RED, Color.BLUE));
        activity.findViewById(R.id.button3).performClick();
        assertEquals(activity.getString(R.string.hide_need_two), banner(activity));
        pick(activity, activity.findViewById(R.id.button2), picture("secret.png", 40, 20, Color.GREEN, Color.WHITE));
        activity.findViewById(R.id.button3).performClick();
        await(() -> !DialogUtils.loadingDialog.isShowing());
        assertEquals(100, activity.progress.getProgress());
        Bitmap hidden = shown(activity.img);
        assertEquals(Color.rgb(0xF0, 0x0F, 0), hidden.getPixel(5, 5));
        File stego = new File(activity.getCacheDir(), "stego.png");
        try (FileOutputStream out = new FileOutputStream(stego)) {
            hidden.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(activity, activity.findViewById(R.id.button1), Uri.fromFile(stego));
        activity.findViewById(R.id.button4).performClick();
        assertEquals(Color.rgb(0, 0xF0, 0), shown(activity.img).getPixel(5, 5));
        assertEquals(Color.rgb(0xF0, 0xF0, 0xF0), shown(activity.img).getPixel(35, 5));
    }

    @Test
    public void iconPacksListUnpackedIconsNewestFirstAndSaveOne() throws Exception {
        File dir = new File(FileUtils.getExternalStoragePath());
        File zip = new File(dir.getParentFile(), "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("old.png"));
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.putNextEntry(new ZipEntry("new.png"));
            Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IconPictureActivity activity = Robolectric.buildActivity(IconPictureActivity.class).setup().get();
        activity.unZip(zip.getPath(), dir.getPath());
        new File(dir, "old.png").setLastModified(1000);
        IconPictureActivity.runTask(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.length.length);
        assertEquals("new.png", activity.length[0].getName());
        RecyclerView rv = activity.rv;
        rv.measure(0, 0);
        rv.layout(0, 0, 400, 400);
        rv.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.layout.getVisibility());
        activity.findViewById(R.id.button1).performClick();
        String path = scanned();
        assertEquals(Color.RED, BitmapFactory.decodeFile(path).getPixel(4, 4));
        new MediaScanListener4(activity, path, 0).onScanCompleted(path, null);
        assertEquals(activity.getString(R.string.image_saved) + path, banner(activity));
    }
}
