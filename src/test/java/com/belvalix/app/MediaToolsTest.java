package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaToolsTest {

    // The text of the top banner (dialog.DialogBuilder) the screen shows last.
    static String banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return ((TextView) banner.getChildAt(banner.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void videoMd5AppendsAUniqueLine() throws Exception {
        VideoMd5Activity activity = Robolectric.buildActivity(VideoMd5Activity.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.错误_路径空), banner(activity));

        File video = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), "ftypisom-frames".getBytes(StandardCharsets.UTF_8));
        activity.button1.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        // the picker's path helper reads hidden strings and gives no path, so the path is shown as the user picked it
        activity.pathView.setText(video.getPath());
        activity.button2.performClick();
        String[] lines = new String(Files.readAllBytes(video.toPath()), StandardCharsets.UTF_8).split("\n");
        assertEquals("ftypisom-frames", lines[0]);
        assertTrue(lines[1], lines[1].matches("[0-9a-f]{32}"));
        assertEquals(activity.getString(R.string.重复成功), banner(activity));
        // a path that is no file is not written, and the failure is shown
        File missing = new File(activity.getCacheDir(), "gone.mp4");
        activity.pathView.setText(missing.getPath());
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.重复失败), banner(activity));
        assertFalse(missing.exists());
    }

    @Test
    public void videoCompressReencodesIntoTheChosenFile() throws Exception {
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class).setup().get();
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.cannot_process), banner(activity));

        String in = new File(activity.getCacheDir(), "in.mp4").getPath();
        byte[] samples = new byte[1200];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) i;
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(in), MediaFormat.createVideoFormat("video/avc", 16, 16), samples);
        // the codec shadows copy bytes; this encoder keeps every other byte, as a smaller encoding would
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(512, 512, (src, dst) -> {
            while (src.remaining() > 1) {
                dst.put(src.get());
                src.get();
            }
        }));
        activity.StartCompress(activity, "t", "m", in, "/呆萌助手/视频压缩/", "in.mp4");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.input);
        name.setText("");
        dialog.findViewById(R.id.button2).performClick();
        assertEquals(activity.getString(R.string.empty_setter),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.inputLayout)).getError()));

        name.setText("small.mp4");
        dialog.findViewById(R.id.button2).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress).getVisibility());
        File out = new File(Environment.getExternalStorageDirectory(), "呆萌助手/视频压缩/small.mp4");
        for (int i = 0; i < 250 && !ShadowMediaScannerConnection.getSavedPaths().contains(out.getPath()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        byte[] written = Files.readAllBytes(out.toPath());
        assertEquals(600, written.length);
        for (int i = 0; i < written.length; i++) {
            assertEquals(samples[2 * i], written[i]);
        }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out.getPath()));
        // the scanner calls back (Robolectric's does not)
        new CompressScanListener(new VideoCompressActivity.CompressCallback(activity, out.getPath())).onScanCompleted(out.getPath(), null);
        assertEquals(activity.getString(R.string.saved_to) + out.getPath(), banner(activity));
    }

    @Test
    public void videoCompressOfAPickedFileThatIsNoVideoShowsTheFailure() throws Exception {
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class).setup().get();
        File video = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), "ftypisom-frames".getBytes(StandardCharsets.UTF_8));
        activity.button2.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));
        // the picker's path helper reads hidden strings and gives no path, so the path is set as the user picked it
        ReflectionHelpers.setField(activity, "path", video.getPath());
        activity.button1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        HomeTest.await(() -> MainTools2ScreenTest.banner(activity) != null);
        assertEquals(activity.getString(R.string.compress_failed), banner(activity));
    }
}
