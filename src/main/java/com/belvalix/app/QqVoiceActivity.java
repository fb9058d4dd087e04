package com.belvalix.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.adapter.LineListAdapter;
import com.belvalix.app.databinding.ActivityQqVoiceBinding;
import com.belvalix.app.databinding.VoiceXfcBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.upload.UploadTask;
import app.watermark.WatermarkHelper;
import callback.ResponseCallback;
import display.CompressClickListener;
import floating.FloatWindowManager;
import permission.PermissionChecker;

// QQ voices: the voice list; a voice plays or is saved into the folder of the QQ account; a floating window
// (voice_xfc, over other apps) plays them too.
public class QqVoiceActivity extends AppCompatActivity {
    static MediaPlayer player;
    ActivityQqVoiceBinding binding;
    RecyclerView rv;
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    VoiceXfcBinding xfc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQqVoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rv = binding.rv;
        Screens.toolbar(this, binding.toolbar, getText(R.string.QQ_Voices), new NavClickListener(0, this));
        binding.fab.setOnClickListener(new NavigationClickListener(1, this));
        binding.qx2.setOnClickListener(new ViewClickListener(3, this));
        binding.qx.setOnClickListener(new LinkClickListener(0, binding.qxCard, binding.qx));
        binding.qx1.setOnClickListener(new LinkClickListener(0, binding.qxCard1, binding.qx1));
        showAccount();
        UploadTask task = UploadTask.create(this, "https://qqvoice.example/voices.txt");
        task.addHeader("Charset", "UTF-8");
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception e) {
                if (e != null) {
                    LineListAdapter.showFailure(QqVoiceActivity.this);
                } else {
                    listmap = LineListAdapter.parse(body);
                    rv.setAdapter(new Recyclerview1Adapter(listmap));
                }
            }
        };
        task.setModeAppend();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.qxCard.setVisibility(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ? View.GONE : View.VISIBLE);
        binding.qxCard1.setVisibility(PermissionChecker.hasPermission(this) ? View.GONE : View.VISIBLE);
    }

    String account() {
        return getSharedPreferences("qq", MODE_PRIVATE).getString("uin", "");
    }

    void showAccount() {
        binding.qqzh.setText(getString(R.string.qq_account_is, account().isEmpty() ? getString(R.string.qq_none) : account()));
    }

    static void play(String url) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            player = null;
        }
    }

    static void onBackClick(QqVoiceActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(QqVoiceActivity activity, View view) {
        if (view.getId() != R.id.qx2) {
            activity.askAccount();
        } else if (PermissionChecker.hasPermission(activity)) {
            activity.openFloatWindow();
        } else {
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setMessage(R.string.qq_overlay_needed)
                    .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(dialog, 2));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(dialog, 0));
        }
    }

    void askAccount() {
        TextInputLayout layout = new TextInputLayout(this);
        TextInputEditText input = new TextInputEditText(layout.getContext());
        input.setId(R.id.textInputEditText);
        input.setText(account());
        layout.addView(input);
        layout.setHint(getString(R.string.qq_account));
        layout.setPadding(48, 24, 48, 0);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle(R.string.qq_account).setView(layout)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).setNeutralButton(R.string.clear, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new QqCardClickListener(this, input, layout, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener5(dialog, 2));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new DialogClickListener4(dialog, 2));
    }

    static void onInputConfirm(QqVoiceActivity activity, TextInputEditText input, TextInputLayout layout, AlertDialog dialog, View view) {
        if (TextUtils.isEmpty(input.getText())) {
            layout.setError(activity.getString(R.string.enter_qq));
            layout.setErrorEnabled(true);
            return;
        }
        activity.getSharedPreferences("qq", MODE_PRIVATE).edit().putString("uin", input.getText().toString()).apply();
        activity.showAccount();
        dialog.dismiss();
    }

    static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    static void onDialogViewClick(AlertDialog dialog, View view) {
        ((TextView) dialog.findViewById(R.id.textInputEditText)).setText("");
    }

    static void onDialogButtonClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        dialog.getContext().startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + dialog.getContext().getPackageName())));
    }

    static void onCardButtonClick(MaterialCardView card, MaterialButton button, View view) {
        if (button.getId() == R.id.qx) {
            ActivityCompat.requestPermissions((Activity) card.getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            card.getContext().startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + card.getContext().getPackageName())));
        }
    }

    void openFloatWindow() {
        if (FloatWindowManager.getHelper(null) != null) {
            return;
        }
        xfc = VoiceXfcBinding.inflate(getLayoutInflater());
        xfc.rv.setAdapter(new Recyclerview2Adapter(listmap));
        xfc.shut.setOnClickListener(new QqVoiceClickListener2(this, 0));
        xfc.voiceIcon.setOnClickListener(new QqVoiceClickListener2(this, 1));
        WatermarkHelper.WatermarkDelegate window = WatermarkHelper.with(this);
        window.state.layoutView = xfc.getRoot();
        window.state.showPattern = CompressClickListener.ALL_TIME;
        window.state.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        window.refresh();
    }

    static void onPrimaryClick(QqVoiceActivity activity, View view) {
        FloatWindowManager.dismiss(null);
    }

    static void onSecondaryClick(QqVoiceActivity activity, View view) {
        activity.xfc.card2.setVisibility(activity.xfc.card2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public class Recyclerview1Adapter extends LineListAdapter {
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            super(data);
        }

        @Override
        public View.OnClickListener listener(int position) {
            return new ItemClickListener2(position, 1, this);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ((MaterialButton) holder.itemView.findViewById(R.id.btn))
                    .setIconResource(_data.get(position).containsKey("saved") ? android.R.drawable.checkbox_on_background : 0);
        }

        QqVoiceActivity outer() {
            return QqVoiceActivity.this;
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            QqVoiceActivity activity = adapter.outer();
            View dialogView = View.inflate(activity, R.layout.dialog_input, null);
            TextInputEditText name = dialogView.findViewById(R.id.inputText);
            name.setText(adapter._data.get(position).get("name") + ".mp3");
            dialogView.findViewById(R.id.uploadProgressBarSmall).setVisibility(View.GONE);
            MaterialButton save = dialogView.findViewById(R.id.ok);
            MaterialButton play = dialogView.findViewById(R.id.clearButton);
            save.setText(R.string.qq_save);
            play.setText(R.string.play);
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle(String.valueOf(adapter._data.get(position).get("name")))
                    .setView(dialogView).setNegativeButton(R.string.qq_close, null).show();
            save.setOnClickListener(new ListItemClickListener(position, 1, adapter, dialog));
            play.setOnClickListener(new ListItemClickListener(position, 1, adapter, dialog));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener6(dialog, 2));
        }

        static void onItemClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
            QqVoiceActivity activity = adapter.outer();
            String url = String.valueOf(adapter._data.get(position).get("url"));
            if (view.getId() == R.id.clearButton) {
                play(url);
            } else if (activity.account().isEmpty()) {
                activity.askAccount();
            } else {
                new DownloadHelper(activity).save(url, (MaterialButton) view, dialog.findViewById(R.id.uploadProgressBarSmall),
                        dialog.findViewById(R.id.inputText), dialog);
            }
        }

        static void onDialogButtonClick(AlertDialog dialog, View view) {
            if (player != null) {
                player.release();
                player = null;
            }
            dialog.dismiss();
        }
    }

    public class Recyclerview2Adapter extends LineListAdapter {
        public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> data) {
            super(data);
        }

        @Override
        public View.OnClickListener listener(int position) {
            return new ItemClickDispatcher(this, position, 0);
        }

        static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
            play(String.valueOf(adapter._data.get(position).get("url")));
        }
    }

    public static class SaveAction {
        public final QqVoiceActivity outer;

        SaveAction(QqVoiceActivity activity) {
            outer = activity;
        }
    }

    // saves a voice into the account's folder: DownloadStartListener2 fetches it, DownloadFinishCallback files it
    public static class DownloadHelper extends SaveAction {
        DownloadHelper(QqVoiceActivity activity) {
            super(activity);
        }

        void save(String url, MaterialButton button, ProgressBar progressBar, TextInputEditText name, AlertDialog dialog) {
            new DownloadStartListener2(this, button, progressBar, "/QQ voices/" + outer.account() + "/", name, dialog, outer, url)
                    .onDownloadStart(url, null, null, null, 0);
        }
    }
}
