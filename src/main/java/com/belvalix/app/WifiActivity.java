package com.belvalix.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.update.BackgroundTask;
import app.update.RootShellHelper;
import dialog.DialogBuilder;

/**
 * The saved Wi-Fi networks with their passwords, read with root from the system's Wi-Fi store.
 */
public class WifiActivity extends AppCompatActivity {
    private static final Pattern SSID = Pattern.compile("(?:\"SSID\">&quot;|\\bssid=\")(.*?)(?:&quot;|\")");
    private static final Pattern PSK = Pattern.compile("(?:\"PreSharedKey\">&quot;|\\bpsk=\")(.*?)(?:&quot;|\")");

    Toolbar toolbar;
    RecyclerView rv;
    ArrayList<HashMap<String, String>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.WIFI_list), new NavigationClickListener(14, this));
        // Android 8 and later keep the networks in WifiConfigStore.xml, older versions in wpa_supplicant.conf; the root
        // shell may wait on its grant prompt, so it is read off the UI thread and the list is filled after
        new BackgroundTask(this) {
            String store;

            @Override
            public void doInBackground() {
                store = RootShellHelper.exec("cat /data/misc/wifi/WifiConfigStore.xml /data/misc/wifi/wpa_supplicant.conf");
            }

            @Override
            public void onFinished() {
                if (store != null) {
                    for (String block : store.split("<Network>|network=\\{")) {
                        Matcher ssid = SSID.matcher(block);
                        if (ssid.find()) {
                            Matcher psk = PSK.matcher(block);
                            HashMap<String, String> item = new HashMap<>();
                            item.put("name", ssid.group(1));
                            item.put("password", psk.find() ? psk.group(1) : "");
                            listmap.add(item);
                        }
                    }
                }
                rv.getAdapter().notifyDataSetChanged();
            }
        }.execute();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(listmap));
    }

    static void onBackClicked(WifiActivity activity, View view) {
        activity.onBackPressed();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<HashMap<String, String>> data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, String>> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_wifi, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.textview1)).setText(data.get(position).get("name"));
            ((TextView) view.findViewById(R.id.textview2)).setText(data.get(position).get("password"));
            view.setOnClickListener(new ItemClickDispatcher(this, position, 2));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        // The network name labels a field that holds its password; the two buttons copy either
        static void onEditClicked(Recyclerview1Adapter adapter, int position, View view) {
            adapter.edit(position);
        }

        private void edit(int position) {
            WifiActivity activity = WifiActivity.this;
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity).create();
            dialog.setTitle(R.string.WIFI_list);
            View layout = View.inflate(activity, R.layout.view_dialog_input, null);
            dialog.setView(layout);
            MaterialButton button1 = layout.findViewById(R.id.qc_dialog_btn_1);
            MaterialButton button2 = layout.findViewById(R.id.qc_dialog_btn_2);
            TextInputLayout inputLayout = layout.findViewById(R.id.qc_dialog_edit_layout);
            TextInputEditText input = layout.findViewById(R.id.qc_dialog_edit);
            inputLayout.setHint(data.get(position).get("name"));
            input.setText(data.get(position).get("password"));
            button1.setText(R.string.copy_name);
            button2.setText(R.string.copy_password);
            button1.setOnClickListener(new QqCardClickListener(this, dialog, inputLayout, input));
            button2.setOnClickListener(new DialogClickListener7(this, dialog, inputLayout, input));
            dialog.show();
        }

        static void copyFirstText(Recyclerview1Adapter adapter, AlertDialog dialog, View layout, TextInputEditText input, View view) {
            adapter.copy(dialog, ((TextInputLayout) layout).getHint());
        }

        static void copySecondText(Recyclerview1Adapter adapter, AlertDialog dialog, View layout, TextInputEditText input, View view) {
            adapter.copy(dialog, input.getText());
        }

        private void copy(AlertDialog dialog, CharSequence text) {
            dialog.dismiss();
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("wifi", text));
            DialogBuilder banner = OooO0O0_2.createBanner(WifiActivity.this, R.string.copied, R.string.copy_success);
            banner.setColor(getResources().getColor(R.color.alert_success));
            banner.show();
        }
    }
}
