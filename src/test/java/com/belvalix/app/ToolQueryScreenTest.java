package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static com.belvalix.app.MainTools2ScreenTest.banner;
import static com.belvalix.app.ToolToolsScreenTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dialog.MenuDispatcher;
import app.update.DialogUtils;

// The tool screens that ask the stand-in's placeholder hosts with their query in the URL.
@RunWith(RobolectricTestRunner.class)
public class ToolQueryScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void tearDown() {
        MusicActivity.listmap.clear();
        MusicActivity.songName = null;
        MusicActivity.mediaPlayer = null;
    }

    // the screen a tap on the tool's tile opens
    private static <T extends Activity> T open(int label, Class<T> type) {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuDispatcher.onToolItemClick(home, home.getString(label));
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void awaitAnswer() throws InterruptedException {
        await(() -> !DialogUtils.loadingDialog.isShowing());
    }

    @Test
    public void wasteSortingGivesTheCategoryOfAKnownItem() throws Exception {
        RubbishActivity activity = open(R.string.Rubbish, RubbishActivity.class);
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_waste), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("spaceship");
        activity.fab.performClick();
        await(() -> banner(activity) != null);
        assertEquals(activity.getString(R.string.request_failed), banner(activity));
        assertEquals(View.GONE, activity.cardview1.getVisibility());
        activity.textInputEditText.setText("Banana peel");
        activity.fab.performClick();
        await(() -> activity.cardview1.getVisibility() == View.VISIBLE);
        assertEquals("banana peel", activity.textview1.getText().toString());
        assertEquals("Food waste", activity.textview2.getText().toString());
    }

    @Test
    public void iconSearchListsTheIconsOfAWord() throws Exception {
        IconSearchActivity activity = open(R.string.Icon_search, IconSearchActivity.class);
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_icon), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("zebra");
        activity.fab.performClick();
        awaitAnswer();
        assertEquals(0, activity.rv.getAdapter().getItemCount());
        activity.textInputEditText.setText("Phone");
        activity.fab.performClick();
        awaitAnswer();
        assertEquals(1, activity.rv.getAdapter().getItemCount());
        assertEquals("https://icons.example/img/phone.png", activity.listmap.get(0).get("url"));
        assertNull(banner(activity));
        // a page that fails to arrive is asked for again by the next load
        server.stop();
        activity.srl.autoLoadMore();
        await(() -> banner(activity) != null);
        assertEquals(1, activity.page);
    }

    @Test
    public void emoticonsLoadPageAfterPageUntilTheLast() throws Exception {
        EmoticonActivity activity = open(R.string.Emoticon_library, EmoticonActivity.class);
        await(() -> activity.rv.getAdapter().getItemCount() == 4);
        activity.srl.autoLoadMore();
        await(() -> activity.rv.getAdapter().getItemCount() == 5);
        assertEquals("https://emoticons.example/img/calm.png", activity.listmap.get(4).get("url"));
        int[] shown = {0};
        activity.rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0]++;
            }
        });
        activity.srl.autoLoadMore();
        await(() -> shown[0] == 1);
        assertEquals(3, activity.page);
        assertEquals(5, activity.rv.getAdapter().getItemCount());
        assertNull(banner(activity));
        // a page that fails to arrive is asked for again by the next load
        server.stop();
        activity.srl.autoLoadMore();
        await(() -> banner(activity) != null);
        assertEquals(3, activity.page);
    }

    @Test
    public void onThisDayListsTodaysEventAndOpensItsDetails() throws Exception {
        Calendar today = Calendar.getInstance();
        String day = (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH) + "\t";
        String[] event = Files.readAllLines(Paths.get("stubs/server/data/history.example/events.txt"), StandardCharsets.UTF_8)
                .stream().filter(line -> line.startsWith(day)).findFirst().get().split("\t");
        HistoryActivity activity = open(R.string.On_this_day, HistoryActivity.class);
        await(() -> activity.rv.getAdapter().getItemCount() == 1);
        View row = item(activity.rv, 0);
        assertEquals(event[1], ((TextView) row.findViewById(R.id.textview1)).getText().toString());
        assertEquals(event[2], ((TextView) row.findViewById(R.id.textview2)).getText().toString());
        row.performClick();
        assertEquals(event[3], ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void musicSearchListsSongsAndPlaysTheTappedOne() throws Exception {
        MusicActivity activity = open(R.string.music_search, MusicActivity.class);
        activity.fab.performClick();
        assertEquals(activity.getString(R.string.enter_song), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("jazz");
        activity.fab.performClick();
        awaitAnswer();
        assertEquals(0, activity.rv.getAdapter().getItemCount());
        activity.textInputEditText.setText("Evening tone");
        activity.fab.performClick();
        awaitAnswer();
        assertEquals(1, activity.rv.getAdapter().getItemCount());
        View row = item(activity.rv, 0);
        assertEquals("The Stand-ins", ((TextView) row.findViewById(R.id.textview2)).getText().toString());
        DataSource audio = DataSource.toDataSource(server.url() + "/music.example/audio/2.wav");
        ShadowMediaPlayer.addMediaInfo(audio, new ShadowMediaPlayer.MediaInfo(500, 0));
        row.performClick();
        await(() -> MusicActivity.mediaPlayer.isPlaying());
        assertEquals(audio, ((ShadowMediaPlayer) Shadow.extract(MusicActivity.mediaPlayer)).getDataSource());
        assertEquals("Evening Tone", MusicActivity.songName);
    }
}
