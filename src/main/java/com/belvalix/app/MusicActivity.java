package com.belvalix.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import app.update.DialogUtils;
import app.upload.UploadTask;
import http.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import strings.StringDecoder;
import validation.TextValidator;

/**
 * Music search: songs for a word from a music service whose address the code does not hold (placeholder hosts stand
 * for it); a song plays here, with a bar and a small player dialog, or in MusicPlayerActivity, which takes the list
 * and the place in it under its hidden extra names.
 */
public class MusicActivity extends AppCompatActivity {
    static final String SEARCH = "https://music.example/search";
    static final String SONG = "https://music.example/song";

    public static ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public static int CurrentPlayId;
    public static MediaPlayer mediaPlayer;
    public static String pic, songName, artist;

    ViewGroup root;
    Toolbar toolbar;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    ExtendedFloatingActionButton fab;
    RecyclerView rv;
    ImageView imageView1, imageView3;
    Context context;
    Recyclerview1Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        ButterKnife.bind(this);
        context = this;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.music_search), new AppCompatActivityDispatchListener(this, 16));
        fab.setOnClickListener(new ActivityClickListener(10, this));
        imageView1.setOnClickListener(new ActivityClickListener4(14, this));
        imageView3.setOnClickListener(new ClickDispatcher(14, this));
        adapter = new Recyclerview1Adapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    static void onActionClick(MusicActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(MusicActivity activity, View view) {
        if (TextValidator.isBlank(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(R.string.enter_song));
            return;
        }
        activity.textInputLayout.setError(null);
        DialogUtils.showLoadingDialog(activity);
        UploadTask task = UploadTask.create(activity, SEARCH + "?q=" + Screens.encode(activity.textInputEditText.getText().toString().trim()));
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                try {
                    ArrayList<HashMap<String, Object>> songs = new Gson().fromJson(body,
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                    listmap.clear();
                    listmap.addAll(songs);
                    activity.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    failed(activity);
                }
            }
        };
        task.setModeAppend();
    }

    // The bar's button plays or pauses
    static void onViewClicked(MusicActivity activity, View view) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else if (songName != null) {
            mediaPlayer.start();
        }
        activity.imageView1.setImageResource(mediaPlayer.isPlaying() ? R.drawable.pause : R.drawable.play);
    }

    // The bar's cover opens the player dialog
    static void onButtonClick(MusicActivity activity, View view) {
        if (songName != null) {
            new MusicPlayerDialog(activity);
        }
    }

    static void failed(MusicActivity activity) {
        Screens.requestFailed(activity);
    }

    // Asks the service for the song's address; its PlaybackCallback plays it
    public static void PlayMusic(Context context, int id) {
        CurrentPlayId = id;
        HashMap<String, Object> song = listmap.get(id);
        songName = String.valueOf(song.get("name"));
        artist = String.valueOf(song.get("artist"));
        pic = String.valueOf(song.get("pic"));
        DialogUtils.showLoadingDialog(context);
        UploadTask task = UploadTask.create(context, SONG + "?id=" + Screens.encode(String.valueOf(song.get("id"))));
        task.listener = ((MusicActivity) context).adapter.new ItemListener().new PlaybackCallback();
        task.setModeAppend();
    }

    public static void SendNotification(Context context, String title, String text, Bitmap icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(context.getPackageName(), title, NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, MusicActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        manager.notify(1, new NotificationCompat.Builder(context, context.getPackageName())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    // Shows the song's cover in the bar
    public static void runInBackground(Context context) {
        MusicActivity activity = (MusicActivity) context;
        try {
            Bitmap cover = BitmapFactory.decodeStream(new URL(HttpRequest.route(pic)).openStream());
            activity.runOnUiThread(() -> activity.imageView3.setImageBitmap(cover));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101 && data != null) {
            boolean playing = data.getBooleanExtra(StringDecoder.decode(""), false);
            CurrentPlayId = data.getIntExtra(StringDecoder.decode(""), CurrentPlayId);
            if (playing && CurrentPlayId < listmap.size()) {
                PlayMusic(this, CurrentPlayId);
            }
        }
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final MusicActivity host = MusicActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_music, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.textview1)).setText(String.valueOf(listmap.get(position).get("name")));
            ((TextView) view.findViewById(R.id.textview2)).setText(String.valueOf(listmap.get(position).get("artist")));
            view.setOnClickListener(new ItemClickListener2(position, 0, this));
        }

        @Override
        public int getItemCount() {
            return listmap.size();
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            PlayMusic(adapter.host.context, position);
        }

        public class ItemListener {
            final Recyclerview1Adapter adapter = Recyclerview1Adapter.this;

            // Plays the address the service gave, then fetches the cover for the bar and the notification
            public class PlaybackCallback extends ResponseCallback {
                final ItemListener listener = ItemListener.this;

                @Override
                public void onResponse(String body, Exception error) {
                    try {
                        HashMap<String, Object> song = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(HttpRequest.route(String.valueOf(song.get("url"))));
                        mediaPlayer.setOnPreparedListener(new MusicPreparedListener());
                        mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));
                        mediaPlayer.prepareAsync();
                        host.imageView1.setImageResource(R.drawable.pause);
                        new Thread(new WallpaperSaveTask(host.context, 0)).start();
                        new Thread(new NetworkTask(0, this)).start();
                    } catch (Exception e) {
                        DialogUtils.loadingDialog.dismiss();
                        failed(host);
                    }
                }
            }
        }
    }

    // A small player: the song, previous and next, play and pause, and the way to the full player
    public static class MusicPlayerDialog {
        final MusicActivity activity;
        final AlertDialog dialog;
        final ImageView play;

        MusicPlayerDialog(MusicActivity activity) {
            this.activity = activity;
            dialog = new MaterialAlertDialogBuilder(activity).create();
            View layout = View.inflate(activity, R.layout.dialog_music_player, null);
            dialog.setView(layout);
            ((TextView) layout.findViewById(R.id.textview1)).setText(songName);
            ((TextView) layout.findViewById(R.id.textview2)).setText(artist);
            ((ImageView) layout.findViewById(R.id.imageView)).setImageDrawable(activity.imageView3.getDrawable());
            play = layout.findViewById(R.id.play);
            play.setImageResource(mediaPlayer.isPlaying() ? R.drawable.pause : R.drawable.play);
            layout.findViewById(R.id.First).setOnClickListener(new ActivityClickListener(11, this));
            layout.findViewById(R.id.Next).setOnClickListener(new ActivityClickListener(11, this));
            play.setOnClickListener(new ActivityClickListener4(15, this));
            layout.findViewById(R.id.button1).setOnClickListener(new ClickDispatcher(15, this));
            dialog.show();
        }

        static void onViewClick(MusicPlayerDialog playerDialog, View view) {
            int id = CurrentPlayId + (view.getId() == R.id.Next ? 1 : -1);
            if (id >= 0 && id < listmap.size()) {
                playerDialog.dialog.dismiss();
                PlayMusic(playerDialog.activity, id);
            }
        }

        static void onViewClicked(MusicPlayerDialog playerDialog, View view) {
            MusicActivity.onViewClicked(playerDialog.activity, view);
            playerDialog.play.setImageResource(mediaPlayer.isPlaying() ? R.drawable.pause : R.drawable.play);
        }

        // The full player takes the list, the song and the place in it, and gives them back (result 101)
        static void onButtonClick(MusicPlayerDialog playerDialog, View view) {
            playerDialog.dialog.dismiss();
            Intent intent = new Intent(playerDialog.activity, MusicPlayerActivity.class);
            intent.putExtra(StringDecoder.decode(""), listmap);
            intent.putExtra(StringDecoder.decode(""), CurrentPlayId);
            intent.putExtra(StringDecoder.decode(""), mediaPlayer.getCurrentPosition());
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            playerDialog.activity.startActivityForResult(intent, 101);
        }
    }
}
