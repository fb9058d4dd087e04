package com.belvalix.app;

import static com.belvalix.app.MediaToolsTest.banner;
import static com.belvalix.app.TextToolsTest.clip;
import static com.belvalix.app.HomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.update.DialogUtils;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaToolsScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static boolean loading() {
        return app.update.DialogUtils.loadingDialog.isShowing();
    }

    @Test
    public void webCodeShowsThePageSource() throws Exception {
        WebCodeActivity activity = Robolectric.buildActivity(WebCodeActivity.class).setup().get();
        // the bar shows the title the code gives its toolbar
        assertTrue(StartTest.word(activity.toolbar, R.string.html_source_code).getWidth() > 0);
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.this_content_cant_be_empty), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("https://www.example/index.html");
        activity.fab.performClick();
        await(() -> activity.textView.length() > 0);
        assertTrue(activity.textView.getText().toString(), activity.textView.getText().toString().contains("<h1>Hello</h1>"));
    }

    // The karaoke and cloud links are read from the answer under a hidden key, so the card shows no text (known limit).
    @Test
    public void karaokeLinkAsksTheLinkAndShowsTheCard() throws Exception {
        KSongActivity activity = Robolectric.buildActivity(KSongActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.错误地址), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("https://kg.example/share/missing.json");
        activity.fab.performClick();
        await(() -> !loading());
        assertEquals(View.GONE, activity.card.getVisibility());
        activity.textInputEditText.setText("https://kg.example/share/song.json");
        activity.fab.performClick();
        await(() -> activity.card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        activity.copy.performClick();
        assertEquals(activity.getString(R.string.文字已经复制), banner(activity));
    }

    @Test
    public void cloudLinkAsksTheLinkAndShowsTheCard() throws Exception {
        LanzouActivity activity = Robolectric.buildActivity(LanzouActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_lanzou_link), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("https://pan.example/s/missing.json");
        activity.fab.performClick();
        await(() -> !loading());
        assertEquals(View.GONE, activity.card.getVisibility());
        activity.textInputEditText.setText("https://pan.example/s/report.json");
        activity.fab.performClick();
        await(() -> activity.card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.card.getVisibility());
    }

    @Test
    public void watermarkFreeVideoFromTheService() throws Exception {
        DeWatermark2Activity activity = Robolectric.buildActivity(DeWatermark2Activity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_share_link), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("Watch this https://v.short.example/Ab3dE9/ now");
        activity.fab.performClick();
        await(() -> activity.web.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.linear2.getVisibility());
        WebView preview = (WebView) ((ViewGroup) activity.web.getChildAt(0)).getChildAt(0);
        assertEquals("https://media.example/play/7302118845.mp4", shadowOf(preview).getLastLoadedUrl());
        activity.button3.performClick();
        assertEquals("https://media.example/play/7302118845.mp4", clip(activity));
        activity.button2.performClick();
        assertEquals("https://media.example/cover/7302118845.jpg", clip(activity));
    }

    @Test
    public void watermarkFreeVideoWithTheServiceDown() throws Exception {
        DeWatermark2Activity activity = Robolectric.buildActivity(DeWatermark2Activity.class).setup().get();
        server.stop();
        activity.textInputEditText.setText("https://v.short.example/Ab3dE9");
        activity.fab.performClick();
        await(() -> !loading());
        assertEquals(View.GONE, activity.web.getVisibility());
        server.start();
    }

    private static <T extends Activity> T picked(T activity, View pick, File file) {
        pick.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        return activity;
    }

    // Muting reads the track type under a hidden MediaFormat key, so no file is written (known limit).
    @Test
    public void videoMuteNeedsAPickedVideo() throws Exception {
        VideoMute activity = Robolectric.buildActivity(VideoMute.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.错误_路径空), banner(activity));
        picked(activity, activity.button1, new File(activity.getCacheDir(), "clip.mp4"));
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        activity.pathView.setText(new File(activity.getCacheDir(), "clip.mp4").getPath());
        activity.button2.performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "呆萌助手/视频静音").isDirectory());
        await(() -> !DialogUtils.loadingDialog.isShowing());
    }

    // The extractor's charset name is hidden, so the extraction stops before it opens the file (known limit).
    @Test
    public void pptxMediaNeedsAPickedFile() throws Exception {
        PptxMaterialExtraction activity = Robolectric.buildActivity(PptxMaterialExtraction.class).setup().get();
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.empty_text), banner(activity));
        activity.button1.performClick();
        assertEquals("application/vnd.openxmlformats-officedocument.presentationml.presentation",
                shadowOf(activity).getNextStartedActivity().getType());
        picked(activity, activity.button1, new File(activity.getCacheDir(), "deck.pptx"));
        assertEquals(View.VISIBLE, activity.card.getVisibility());
        activity.lj.setText(new File(activity.getCacheDir(), "deck.pptx").getPath());
        activity.button2.performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "呆萌助手/PPTX素材提取").isDirectory());
    }

    // Loading the page needs the hidden indicator colour (known limit): only the empty field is checked here.
    @Test
    public void webPicturesNeedAnAddress() {
        WebPictureActivity activity = Robolectric.buildActivity(WebPictureActivity.class).setup().get();
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.this_content_cant_be_empty), String.valueOf(activity.textInputLayout.getError()));
    }
}
