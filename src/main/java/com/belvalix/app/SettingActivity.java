/*
 * Settings screen where the user picks the initial home page and turns night mode on or off, with
 * both choices kept in the "Setting_Data" preferences file through Prefs. onCreate binds the
 * views, styles the status and navigation bars, and sets up the toolbar. It then loads each saved
 * value into its control before attaching the listener that writes changes back. Clicks on the
 * toolbar, the update card and the about card go to dispatcher objects, and the static call
 * methods forward them to the private handlers.
 */
package com.belvalix.app;

import strings.StringDecoder;
import statusbar.StatusBarConfig;
import app.update.Prefs;
import app.update.UpdateChecker;
import app.upload.UploadTask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

public class SettingActivity extends AppCompatActivity {
    private String FILE_NAME = "Setting_Data";
    /**
     * The stored preference is an index into this array, so positions 0, 1 and 2 map to these
     * labels in this order.
     */
    private String[] InitialHomeArray = {"首页","功能","发现"};
    @BindView(R.id.ds_root) ViewGroup root;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.night_mode) Switch night_mode;
    @BindView(R.id.check_update) MaterialCardView check_update;
    @BindView(R.id.stting_about) MaterialCardView stting_about;
    Activity activity;Context context;
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.get(this);

        // 初始化
        statusBarConfig.init();

        // 设置状态栏
        statusBarConfig.setStatusBarColor(R.color.status_bar_color);
        statusBarConfig.setNavigationBarColor(R.color.status_def_bar_color);
        statusBarConfig.setLightStatusBar();
        statusBarConfig.apply();

        // 上下文对象
        context = this;
        activity = this;

        // 填写标题
        toolbar.setTitle(getString(R.string.setting));
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar was called on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // 返回按钮
        toolbar.setNavigationOnClickListener(new ClickDispatcher(25,this));

        // 内容
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,InitialHomeArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setPrompt("请选择初始页");
        spinner.setAdapter(adapter);
        // Falls back to 0, the first entry, when nothing is saved yet. The cast expects the stored
        // value to be an Integer.
        int sp = (Integer)Prefs.get(this,FILE_NAME,StringDecoder.decode(""),0);
        // The saved selection is restored before the listener below is attached.
        spinner.setSelection(sp);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is saved, not the label, so reordering InitialHomeArray
                // changes what earlier saved values mean.
                Prefs.put(context,FILE_NAME,StringDecoder.decode(""),position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Defaults to false, so night mode starts off until the switch has been used once.
        boolean val = (Boolean)Prefs.get(this,FILE_NAME,"Night_Mode",false);
        // setChecked runs before the listener is attached, so restoring the saved state neither
        // writes it again nor ends the process.
        night_mode.setChecked(val);
        night_mode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The preference is written before the process is killed, so the new value is already
            // stored when the process ends.
            Prefs.put(context,FILE_NAME,"Night_Mode",isChecked);

            if(isChecked){
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else {
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            // 杀进程
           android.os.Process.killProcess(android.os.Process.myPid()); // 获取PID
           System.exit(2);  // 退出，返回值为2

        });

        // The update card and the about card use two different dispatcher classes, each given its
        // own numeric code and this activity.
        check_update.setOnClickListener(new ToolClickDispatcher(2,this));
        stting_about.setOnClickListener(new ViewClickListener(7,this));

    }

    // 供点击分发器调用
    public static void callCheckUpdate(SettingActivity activity, View view) {
        activity.checkUpdate(view);
    }

    public static void callGoBack(SettingActivity activity, View view) {
        activity.goBack(view);
    }

    public static void callOpenAbout(SettingActivity activity, View view) {
        activity.openAbout(view);
    }

    private void goBack(View view) {
        // Delegates to onBackPressed, so the toolbar arrow behaves like the system back key.
        onBackPressed();
    }

    private void openAbout(View view) {
        startActivity(new Intent(context,AboutActivity.class));
    }

    /**
     * Creates a request task for the update config, adds a Charset header, and sets an
     * UpdateChecker built from this context as its listener. setModeAppend is called only after
     * the header and listener are in place.
     */
    private void checkUpdate(View view) {
        UploadTask task = UploadTask.create(context, "https://updates.example/raw/master/config.json");
        task.addHeader("Charset", "UTF-8");
        task.listener = new UpdateChecker(context);
        task.setModeAppend();

    }
}
