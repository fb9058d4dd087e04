package com.belvalix.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;

import app.update.AppItemInfo;
import dialog.DialogBuilder;

/**
 * The installed (non-system) apps with icon, name, package, path, size and version; a tap offers open, details and uninstall.
 */
public class AppActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rv;
    ArrayList<AppItemInfo> apps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.Application_Manager), new ClickDispatcher(1, this));
        PackageManager pm = getPackageManager();
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            ApplicationInfo app = packageInfo.applicationInfo;
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppItemInfo item = new AppItemInfo();
            item.icon = app.loadIcon(pm);
            item.name = String.valueOf(app.loadLabel(pm));
            item.packageName = packageInfo.packageName;
            item.path = app.sourceDir;
            item.size = new File(app.sourceDir).length() / 1048576.0;
            item.version = packageInfo.versionName;
            apps.add(item);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(apps));
    }

    static void onButtonClick(AppActivity activity, View view) {
        activity.onBackPressed();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<AppItemInfo> data;

        public Recyclerview1Adapter(ArrayList<AppItemInfo> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_app, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            AppItemInfo item = data.get(position);
            ((ImageView) view.findViewById(R.id.icon)).setImageDrawable(item.icon);
            ((TextView) view.findViewById(R.id.textview1)).setText(item.name);
            ((TextView) view.findViewById(R.id.textview2)).setText(getString(R.string.app_details, item.packageName, item.path, item.size, item.version));
            view.setOnClickListener(new AdapterClickListener(this, position, 0));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            adapter.showActions(adapter.data.get(position));
        }

        private void showActions(AppItemInfo item) {
            Uri uri = Uri.parse("package:" + item.packageName);
            new MaterialAlertDialogBuilder(AppActivity.this)
                    .setTitle(item.name)
                    .setItems(new CharSequence[]{getString(R.string.app_open), getString(R.string.app_info), getString(R.string.app_uninstall)}, (dialog, which) -> {
                        if (which == 0) {
                            Intent launch = getPackageManager().getLaunchIntentForPackage(item.packageName);
                            if (launch == null) {
                                DialogBuilder banner = OooO0O0_2.createBanner(AppActivity.this, R.string.tip, R.string.app_cannot_open);
                                banner.setColor(getResources().getColor(R.color.alert_warning));
                                banner.show();
                            } else {
                                startActivity(launch);
                            }
                        } else {
                            startActivity(new Intent(which == 1 ? Settings.ACTION_APPLICATION_DETAILS_SETTINGS : Intent.ACTION_DELETE, uri));
                        }
                    })
                    .show();
        }
    }
}
