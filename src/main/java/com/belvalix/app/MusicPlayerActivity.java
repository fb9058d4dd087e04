/*
 * Plays a list of tracks handed over in the launching intent and lets the user step through them
 * from on-screen buttons or from a media notification. PlayMusic chains two UploadTask requests:
 * the first yields track details and timed lyric entries, the second yields the string used as the
 * MediaPlayer data source, after which cover art is loaded with Glide and the notification is
 * posted. Screen buttons and PlaybackReceiver both move CurrentPlayId and call PlayMusic again,
 * and both play/pause paths edit the stored notification's middle action. Leaving by back returns
 * code 101 with the playing state, track index and position, and onDestroy tears down the
 * receiver, the polling runnable and the player.
 */
package com.belvalix.app;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

import me.wcy.lrcview.LrcView;

import app.upload.UploadTask;

import com.google.gson.Gson;

import callback.ResponseCallback;
import com.bumptech.glide.request.target.CustomTarget;
import o0OoOo0.o0OO;

import app.update.DialogUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import statusbar.StatusBarConfig;

public class MusicPlayerActivity extends AppCompatActivity {
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    @BindView(R.id.lrcView)
    public LrcView lrcView;
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.textView2)
    public TextView textView2;
    @BindView(R.id.TotalTime)
    public TextView TotalTime;
    @BindView(R.id.currentTime)
    public TextView currentTime;
    @BindView(R.id.play)
    public ImageView play;
    @BindView(R.id.First)
    public ImageView First;
    @BindView(R.id.Next)
    public ImageView Next;
    @BindView(R.id.Down)
    public ImageView Down;
    @BindView(R.id.Loop)
    public ImageView Loop;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.cardView)
    public MaterialCardView cardView;
    /**
     * Replaced on each successful stream response and holds that response string under a single
     * key; the Down dialog reads it back, so it always reflects the last track that actually
     * loaded.
     */
    private HashMap<String, Object> music = new HashMap<>();
    public NotificationManager notificationManager;
    public MediaPlayer mediaPlayer;
    /**
     * Last notification built by SendNotification; stays null until the first cover bitmap has
     * loaded, and the play/pause handlers only toggle playback once it is set.
     */
    public Notification builders;
    /**
     * Track list read from the intent; PlayMusic reads one field from the entry at the given index
     * to build its first request.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Index into listmap; the First and Next guards keep it between 0 and size minus 1.
     */
    public int CurrentPlayId = 0;
    public int CurrentPosition = 0;
    /**
     * Reused for every exit path, so extras put here are overwritten rather than accumulated.
     */
    public Intent RestultIntent = new Intent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        ButterKnife.bind(this);
        StatusBarConfig StatusBar = StatusBarConfig.with(this);
        StatusBar.fitsSystemWindows();
        StatusBar.statusBarColor(R.color.bar_background);
        StatusBar.navigationBarColor(R.color.bar_navigation);
        StatusBar.autoDarkModeEnable();
        StatusBar.init();
        // Created before PlayMusic because the network callbacks reset and reuse this same player
        // for every track.
        mediaPlayer = new MediaPlayer();
        listmap = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(o0OO.OooO00o(""));
        CurrentPlayId = getIntent().getIntExtra(o0OO.OooO00o(""), 0);
        CurrentPosition = getIntent().getIntExtra(o0OO.OooO00o(""), 0);
        // Starts loading the track at the index passed in, before any button is wired.
        PlayMusic(CurrentPlayId);
        // isPlaying is recorded before pausing, so the caller learns whether music was playing at
        // the moment the user left, not the paused state this handler leaves behind.
        back.setOnClickListener(v -> {
            RestultIntent.putExtra(o0OO.OooO00o(""), mediaPlayer.isPlaying());
            if (mediaPlayer.isPlaying()) {
                play.setImageResource(R.drawable.play);
                mediaPlayer.pause();
            }
            RestultIntent.putExtra(o0OO.OooO00o(""), CurrentPlayId);
            RestultIntent.putExtra(o0OO.OooO00o(""), mediaPlayer.getCurrentPosition());
            setResult(101, RestultIntent);
            onBackPressed();
        });
        // Only steps back from index 1 or above, e.g. 2 becomes 1 and the track reloads from the
        // start; at 0 the tap is ignored.
        First.setOnClickListener(v -> {
            if (CurrentPlayId != 0) {
                CurrentPosition = 0;
                --CurrentPlayId;
                PlayMusic(CurrentPlayId);
            }
        });
        // Slot 1 of the notification's actions is the middle play/pause button added second in
        // SendNotification; replacing it and re-notifying under id 1 updates the existing
        // notification instead of posting a new one.
        play.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                if (builders != null) {
                    play.setImageResource(R.drawable.play);
                    builders.actions[1] = new Notification.Action(R.drawable.play, o0OO.OooO00o(""), PlayIntent);
                    mediaPlayer.pause();
                }
            } else {
                if (builders != null) {
                    play.setImageResource(R.drawable.pause);
                    builders.actions[1] = new Notification.Action(R.drawable.pause, o0OO.OooO00o(""), PlayIntent);
                    mediaPlayer.start();
                }
            }
            if (builders != null) notificationManager.notify(1, builders);
        });
        // With 5 tracks, index 3 advances to 4 and reloads; at 4 the handler returns without
        // reloading the current track.
        Next.setOnClickListener(v -> {
            if (listmap != null) {
                if (CurrentPlayId < listmap.size() - 1) ++CurrentPlayId;
                else return;
                CurrentPosition = 0;
                PlayMusic(CurrentPlayId);
            }
        });
        // Opens a DialogUtils input dialog seeded with the stored stream string and a name built
        // from the title and subtitle texts shown on screen.
        Down.setOnClickListener(v -> {
            DialogUtils.showInputDialog(MusicPlayerActivity.this, getString(R.string.Download), getString(R.string.Choose), String.valueOf(music.get(o0OO.OooO00o(""))), o0OO.OooO00o(""), textView.getText() + o0OO.OooO00o("") + textView2.getText() + o0OO.OooO00o(""));
        });
        // Toggles MediaPlayer looping, which survives reset calls only until the next PlayMusic
        // resets the player; the icon mirrors the flag.
        Loop.setOnClickListener(v -> {
            if (mediaPlayer.isLooping()) {
                mediaPlayer.setLooping(false);
                Loop.setImageResource(R.drawable.loop);
            } else {
                mediaPlayer.setLooping(true);
                Loop.setImageResource(R.drawable.looping);
            }
        });
        // These are the same three action strings used for the broadcast PendingIntents in
        // SendNotification, which is how notification buttons reach playbackReceiver.
        IntentFilter Pas = new IntentFilter();
        Pas.addAction(Firsts);
        Pas.addAction(Plays);
        Pas.addAction(Nexts);
        registerReceiver(playbackReceiver, Pas);
    }

    /**
     * Initialised during construction, so it already exists when onCreate registers it.
     */
    private final PlaybackReceiver playbackReceiver = new PlaybackReceiver();

    @Override
    protected void onDestroy() {
        // Unregistering and removing the callbacks before release stops broadcasts and the 300 ms
        // poll from touching a released player.
        unregisterReceiver(playbackReceiver);
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
        super.onDestroy();
    }

    // Handles the previous / play-pause / next buttons of the notification
    public class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Previous and next only adjust CurrentPlayId and then fall through to PlayMusic at
            // the end; play/pause and unrecognised actions return early, so they never reload the
            // track.
            String message = intent.getAction();
            if (message != null) {
                if (message.equals(Firsts)) {
                    // Same bound as the First button: nothing happens on the first track.
                    if (CurrentPlayId == 0) return;
                    --CurrentPlayId;
                } else if (message.equals(Plays)) {
                    if (mediaPlayer.isPlaying()) {
                        if (builders != null) {
                            play.setImageResource(R.drawable.play);
                            builders.actions[1] = new Notification.Action(R.drawable.play, o0OO.OooO00o(""), PlayIntent);
                            mediaPlayer.pause();
                        }
                    } else {
                        if (builders != null) {
                            play.setImageResource(R.drawable.pause);
                            builders.actions[1] = new Notification.Action(R.drawable.pause, o0OO.OooO00o(""), PlayIntent);
                            mediaPlayer.start();
                        }
                    }
                    notificationManager.notify(1, builders);
                    return;
                } else if (message.equals(Nexts)) {
                    if (listmap != null) {
                        // Mirrors the Next button: the last track or a null list ends the
                        // broadcast with no change.
                        if (CurrentPlayId < listmap.size() - 1) ++CurrentPlayId;
                        else return;
                    } else return;
                } else return;
                PlayMusic(CurrentPlayId);
            }
        }
    }

    /**
     * Instance fields initialised at construction, before onCreate uses them for the IntentFilter.
     */
    private String Firsts = o0OO.OooO00o("");
    private String Plays = o0OO.OooO00o("");
    private String Nexts = o0OO.OooO00o("");

    /**
     * All three broadcast PendingIntents use request code 0, but their distinct actions keep them
     * from replacing one another under FLAG_UPDATE_CURRENT.
     */
    public void SendNotification(Context context, String title, String text, Bitmap icon) {
        notificationManager = (NotificationManager) context.getSystemService(o0OO.OooO00o(""));
        PendingIntent Fir = PendingIntent.getBroadcast(context, 0, new Intent(Firsts), PendingIntent.FLAG_UPDATE_CURRENT);
        // Kept in PlayIntent so later play/pause toggles can build a replacement action that fires
        // the same broadcast.
        PendingIntent Ply = PlayIntent = PendingIntent.getBroadcast(context, 0, new Intent(Plays), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent Net = PendingIntent.getBroadcast(context, 0, new Intent(Nexts), PendingIntent.FLAG_UPDATE_CURRENT);
        Intent Appp = new Intent(context, MusicActivity.class);
        Appp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent.getActivity(context, 0, Appp, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, o0OO.OooO00o(""));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setOngoing(true);
        builder.setContentIntent(null);
        builder.addAction(new NotificationCompat.Action.Builder(R.drawable.skip_previous, o0OO.OooO00o(""), Fir).build());
        builder.addAction(new NotificationCompat.Action.Builder(R.drawable.pause, o0OO.OooO00o(""), Ply).build());
        builder.addAction(new NotificationCompat.Action.Builder(R.drawable.skip_next, o0OO.OooO00o(""), Net).build());
        // Compact view indices 0, 1 and 2 show all three actions (previous, play/pause, next) in
        // the collapsed media notification.
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2));
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), title, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(text);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Stored so both play/pause paths can swap actions[1] and re-post with the same id 1.
        builders = builder.build();
        notificationManager.notify(1, builders);
    }

    /**
     * Runs only when DialogUtils.isVpnActive returns false; otherwise nothing changes. Both
     * response handlers swallow every exception, so a malformed response or a failed cast leaves
     * the previous track's UI and player state as they were.
     */
    public final void PlayMusic(int id) {
        if (!DialogUtils.isVpnActive()) {
            // Cuts a substring out of the track entry's field between two markers and wraps it
            // into the first request's address.
            String Adayy = DialogUtils.extractBetween(listmap.get(id).get(o0OO.OooO00o("")) + "", o0OO.OooO00o(""), o0OO.OooO00o(""));
            String Fadayaa = o0OO.OooO00o("") + Adayy + o0OO.OooO00o("");
            UploadTask request = UploadTask.create(this, Fadayaa);
            request.addHeader(o0OO.OooO00o(""), o0OO.OooO00o(""));
            request.listener = new ResponseCallback() {
                @Override
                public void onResponse(String DataString, Exception Error) {
                    try {
                        HashMap<String, Object> Get = new Gson().fromJson(DataString, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        HashMap<String, Object> DataBat = new Gson().fromJson(new Gson().toJson(Get.get(o0OO.OooO00o(""))), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Build LRC text from the lyric entries
                        StringBuilder Words = new StringBuilder();
                        if (DataBat.get(o0OO.OooO00o("")) != null) {
                            ArrayList<HashMap<String, Object>> WordsList = new Gson().fromJson(new Gson().toJson(DataBat.get(o0OO.OooO00o(""))), new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            for (int iaa = 0; iaa < WordsList.size(); iaa++) {
                                // Each lyric time is parsed as a double then truncated to whole
                                // seconds, e.g. "12.7" gives 12 and then 12000 ms, which
                                // DialogUtils.formatDuration turns into the timestamp written
                                // before that line's text.
                                int i = (int) Double.parseDouble(String.valueOf(WordsList.get(iaa).get(o0OO.OooO00o(""))));
                                long position = Long.parseLong(String.valueOf(i * 1000));
                                Words.append(o0OO.OooO00o("")).append(DialogUtils.formatDuration(position)).append(o0OO.OooO00o("")).append(WordsList.get(iaa).get(o0OO.OooO00o(""))).append("\n");
                            }
                        }
                        // Track details come from another nested object of the same first
                        // response, and one of its values is spliced into the second request's
                        // address.
                        HashMap<String, Object> AllData = new Gson().fromJson(new Gson().toJson(DataBat.get(o0OO.OooO00o(""))), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        String Songurl = o0OO.OooO00o("") + AllData.get(o0OO.OooO00o("")) + o0OO.OooO00o("");
                        UploadTask request2 = UploadTask.create(MusicPlayerActivity.this, Songurl);
                        request2.addHeader(o0OO.OooO00o(""), o0OO.OooO00o(""));
                        request2.listener = new ResponseCallback() {
                            @Override
                            public void onResponse(String DataString2, Exception Error2) {
                                try {
                                    // A fresh map per track, so a Down tap during a later failed
                                    // load still offers the last successful stream.
                                    music = new HashMap<>();
                                    music.put(o0OO.OooO00o(""), DataString2);
                                    // Lyric text is handed to lrcView only once the stream
                                    // response arrives, keeping lyrics and audio for the same
                                    // track together.
                                    lrcView.OooO(Words.toString());
                                    // MediaPlayer accepts setDataSource only in the idle state, so
                                    // reset is required when a previous track is loaded or
                                    // playing.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(DataString2);
                                    mediaPlayer.prepareAsync();
                                    // Each listener gets its own PrepareHandler, and so its own
                                    // LoadCallback, but both lead back to this same activity.
                                    mediaPlayer.setOnPreparedListener(new PreparedListener(1, new LoadCallback.PrepareHandler(MusicPlayerActivity.this)));
                                    mediaPlayer.setOnCompletionListener(new PlaylistCompletionListener(new LoadCallback.PrepareHandler(MusicPlayerActivity.this)));
                                    // These casts throw if the values are not CharSequence, which
                                    // lands in the empty catch below after the player has already
                                    // been given its new source.
                                    CharSequence title = (CharSequence) AllData.get(o0OO.OooO00o(""));
                                    CharSequence title2 = (CharSequence) AllData.get(o0OO.OooO00o(""));
                                    CharSequence Urls = (CharSequence) AllData.get(o0OO.OooO00o(""));
                                    MusicPlayerActivity.this.textView.setText(title);
                                    MusicPlayerActivity.this.textView2.setText(title2);
                                    // The same cover URL feeds a heavily blurred background and an
                                    // unblurred copy in imageView2.
                                    Glide.with(MusicPlayerActivity.this).load(Urls).apply(RequestOptions.bitmapTransform(new BlurTransformation(50))).into(imageView);
                                    Glide.with(MusicPlayerActivity.this).load(Urls).into(imageView2);
                                    cardView.setVisibility(View.VISIBLE);
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView2.setVisibility(View.VISIBLE);
                                    play.setImageResource(R.drawable.pause);
                                    RequestBuilder<Bitmap> request3 = Glide.with(MusicPlayerActivity.this).asBitmap().load(Urls);
                                    // The notification is posted only when the cover decodes to a
                                    // Bitmap; if that load fails, builders keeps its previous
                                    // value, or null for the first track.
                                    request3.into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            Bitmap resources = (Bitmap) resource;
                                            SendNotification(MusicPlayerActivity.this, title.toString(), title2.toString(), resources);
                                        }
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                                } catch (Exception ignored) {
                                }
                            }
                        };
                        request2.setModeAppend();

                    } catch (Exception ignore) {
                    }
                }
            };
            request.setModeAppend();
        }
    }

    /**
     * Set in SendNotification and reused whenever the play/pause action is rebuilt.
     */
    public PendingIntent PlayIntent;

    /**
     * Repeat count 0 limits this to the first event of a held back key; the result matches the
     * on-screen back button, then finish closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            RestultIntent.putExtra(o0OO.OooO00o(""), mediaPlayer.isPlaying());
            if (mediaPlayer.isPlaying()) {
                play.setImageResource(R.drawable.play);
                mediaPlayer.pause();
            }
            RestultIntent.putExtra(o0OO.OooO00o(""), CurrentPlayId);
            RestultIntent.putExtra(o0OO.OooO00o(""), mediaPlayer.getCurrentPosition());
            setResult(101, RestultIntent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created during construction on the main thread, so posted runnables run there and may touch
     * the views directly.
     */
    public Handler handler = new Handler();
    /**
     * Reschedules itself every 300 ms whether or not music is playing; the lyric view, seek bar
     * and time text change only while playing.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long mTime = mediaPlayer.getCurrentPosition();
                lrcView.OooOO0o(mTime);
                seekBar.setProgress((int) mTime);
                // mTime / 60 is long division before dividing by 1000.0, e.g. 125000 ms gives
                // 2083, then 2.083, so the value is minutes as a decimal.
                double dCurrentTime = mTime / 60 / 1000.0;
                String ming = String.format(o0OO.OooO00o(""), dCurrentTime).replace(o0OO.OooO00o(""), o0OO.OooO00o(""));
                currentTime.setText(ming);
            }
            handler.postDelayed(this, 300);
        }
    };

    // The player as its prepared, completion and seek listeners reach it: this$1.this$0.
    static final class LoadCallback {
        /**
         * The activity reached by listeners through this$1.this$0.
         */
        final MusicPlayerActivity this$0;

        LoadCallback(MusicPlayerActivity activity) {
            this$0 = activity;
        }

        /**
         * Builds a new LoadCallback on every construction rather than sharing one.
         */
        static final class PrepareHandler {
            final LoadCallback this$1;

            PrepareHandler(MusicPlayerActivity activity) {
                this$1 = new LoadCallback(activity);
            }
        }
    }

    /**
     * callOnClick runs the listener that onCreate registered on the view, so these helpers behave
     * exactly like a tap on it.
     */
    static void onViewClick(MusicPlayerActivity activity, View view) {
        view.callOnClick();
    }

    /**
     * Same effect as onViewClick: runs the view's registered click listener.
     */
    static void onViewClicked(MusicPlayerActivity activity, View view) {
        view.callOnClick();
    }

    /**
     * Same effect again; the activity argument plays no part in the call.
     */
    static void onButtonClick(MusicPlayerActivity activity, View view) {
        view.callOnClick();
    }
}
