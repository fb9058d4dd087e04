package com.belvalix.app;

import static com.belvalix.app.HomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dialog.MenuDispatcher;
import app.update.DialogUtils;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ToolToolsScreenTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static void awaitFailure(Activity activity) throws InterruptedException {
        await(() -> MediaMissScreenTest.shows(activity.getWindow().getDecorView(), activity.getString(R.string.request_failed)));
    }

    static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void batteryTimeIsTheUsesFullChargeHoursTimesTheLevel() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        PowerActivity activity = Robolectric.buildActivity(PowerActivity.class).setup().get();
        assertEquals("Battery at 50%", activity.textview1.getText().toString());
        View calls = item(activity.rv, 1);
        calls.performClick();
        assertEquals("12 h 0 min", ((TextView) calls.findViewById(R.id.textview2)).getText().toString());
    }

    @Test
    public void batteryTimeWithoutABatteryStateSaysSo() {
        PowerActivity activity = Robolectric.buildActivity(PowerActivity.class).setup().get();
        View standby = item(activity.rv, 0);
        standby.performClick();
        assertEquals(activity.getString(R.string.battery_unknown), ((TextView) standby.findViewById(R.id.textview2)).getText().toString());
    }

    @Test
    public void zodiacMatchFollowsTheClassicalRules() {
        RelativeActivity activity = Robolectric.buildActivity(RelativeActivity.class).setup().get();
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.choose_sign), String.valueOf(activity.textInputLayout.getError()));
        activity.sign1.setText("Rat", false);
        activity.sign2.setText("Ox", false);
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.zodiac_six_harmony), activity.textView.getText().toString());
        activity.sign2.setText("Horse", false);
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.zodiac_clash), activity.textView.getText().toString());
    }

    @Test
    public void conversionAsksForABinaryNumberAndShowsWhatTheConverterGives() {
        ConversionActivity activity = Robolectric.buildActivity(ConversionActivity.class).setup().get();
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.enter_binary), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("1010");
        activity.button1.performClick();
        // The converter's patterns are hidden strings, so it accepts no number (README, known limits)
        assertEquals("", activity.textview1.getText().toString() + activity.textview2.getText() + activity.textview3.getText());
    }

    @Test
    public void dateCalculatorCountsDaysAndAddsThem() {
        DateCalculatorActivity activity = Robolectric.buildActivity(DateCalculatorActivity.class).setup().get();
        activity.button1.performClick();
        assertEquals(activity.getString(R.string.choose_date), String.valueOf(activity.textInputLayout.getError()));
        activity.textInputEditText.setText("2024-01-01");
        activity.textInputEditText1.setText("2024-03-01");
        activity.button1.performClick();
        assertEquals("60 days", activity.textView.getText().toString());
        activity.textInputEditText2.setText("-");
        activity.button2.performClick();
        assertEquals(activity.getString(R.string.enter_days), String.valueOf(activity.textInputLayout2.getError()));
        activity.textInputEditText2.setText("30");
        activity.button2.performClick();
        assertEquals("2024-01-31", activity.textView.getText().toString());
    }

    @Test
    public void gameArtGalleryListsTheServersHeroesAndSkinsAndOpensASkin() throws InterruptedException {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuDispatcher.onPictureItemClick(home, home.getString(R.string.Game_appreciation));
        SgameActivity activity = Robolectric.buildActivity(SgameActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> activity.rv.getAdapter() != null);
        assertTrue(MediaMissScreenTest.shows(item(activity.rv, 1), "Knight"));
        item(activity.rv, 0).performClick();
        await(() -> activity.rv1.getAdapter() != null);
        assertEquals(2, activity.rv1.getAdapter().getItemCount());
        assertTrue(MediaMissScreenTest.shows(item(activity.rv1, 0), "Forest Archer"));
        item(activity.rv1, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.Game_appreciation), intent.getStringExtra("name"));
        assertEquals("https://gameart.example/pictures/archer-forest.png", intent.getStringExtra("url"));
        // the server holds no skins for the knight
        item(activity.rv, 1).performClick();
        await(() -> MediaMissScreenTest.shows(activity.getWindow().getDecorView(), activity.getString(R.string.load_failed)));
    }

    @Test
    public void gameArtReportsAFailedRequestAndOpensAPictureUnderItsName() throws InterruptedException {
        Sgame2Activity activity = Robolectric.buildActivity(Sgame2Activity.class).setup().get();
        awaitFailure(activity);
        Map<String, Object> picture = new HashMap<>();
        picture.put("name", "Skin");
        picture.put("url", "https://pictures.example/skin.png");
        HashMap<String, Object> entry = new HashMap<>();
        entry.put("name", "Hero");
        entry.put("pictures", new ArrayList<>(List.of(picture)));
        activity.listmap.add(entry);
        activity.rv.getAdapter().notifyDataSetChanged();
        item(activity.rv, 0).performClick();
        item(activity.rv1, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.Game_art), intent.getStringExtra("name"));
        assertEquals("https://pictures.example/skin.png", intent.getStringExtra("url"));
    }

    @Test
    public void musicPlayerDialogHandsTheListToTheFullPlayer() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        MusicActivity.listmap.clear();
        MusicActivity.listmap.add(new HashMap<>());
        MusicActivity.songName = "Song";
        activity.imageView3.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MusicPlayerActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void musicPlayerOpensOnItsListAndTogglesLooping() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        list.add(new HashMap<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerActivity.class)
                .putExtra(StringDecoder.decode(""), list);
        ActivityController<MusicPlayerActivity> controller = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup();
        MusicPlayerActivity activity = controller.get();
        assertEquals(1, activity.listmap.size());
        activity.Loop.performClick();
        assertTrue(activity.mediaPlayer.isLooping());
        // before the track's notification exists, play neither crashes nor starts
        activity.play.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        // closing the screen releases its player and its notification receiver
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof MusicPlayerActivity.PlaybackReceiver));
    }

    @Test
    public void preparedTrackShowsItsLengthInMinutesAndSeconds() throws Exception {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        list.add(new HashMap<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerActivity.class)
                .putExtra(StringDecoder.decode(""), list);
        MusicPlayerActivity activity = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup().get();
        String track = "file:///sdcard/Music/track.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(90000, 0));
        activity.mediaPlayer.reset();
        activity.mediaPlayer.setDataSource(track);
        activity.mediaPlayer.prepare();
        DialogUtils.showLoadingDialog(activity);
        new PreparedListener(1, new MusicPlayerActivity.LoadCallback.PrepareHandler(activity)).onPrepared(activity.mediaPlayer);
        assertEquals("1:30", activity.TotalTime.getText().toString());
    }
}
