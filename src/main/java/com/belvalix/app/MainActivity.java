/*
 * Runs the main screen: a tabbed ViewPager plus a side drawer whose three headers track the
 * selected page and whose menu rows start network fetches or open other activities. onCreate
 * styles the bars, links the toolbar to the drawer, sets up the pager, builds the drawer in
 * initView, starts a remote subtitle request and a config request, and then begins the consent
 * flow. The consent flow runs from PrivacyPolicy, through PrivacyPolicy2 when the user refuses, to
 * saveAgreement, and then to getPermission, which asks for external storage management. Every
 * network call uses an UploadTask whose listener gets the response body and an exception, and the
 * fetches started from the drawer share the DialogUtils loading dialog, which their callbacks
 * dismiss.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.strings.FileInstaller;
import app.strings.PermissionCallback;
import app.strings.PermissionChecker;
import helper.ConfigCallback;
import app.update.DialogUtils;
import app.update.Prefs;
import app.upload.UploadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.adapter.MainPagerAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.belvalix.app.R;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import statusbar.StatusBarConfig;
import dialog.DialogBuilder;
import util.AppUtils;

/**
 * All view fields are bound in onCreate, so no member that touches them may run before
 * ButterKnife.bind.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Holds this activity once onCreate has run, and is used for dialogs, preferences and intents.
     * It is null before onCreate.
     */
    Context context;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer_root)
    LinearLayout drawer_root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Reads the Night_Mode flag from the "Setting_Data" store, defaulting to false, and sets
     * AppCompat's process-wide default night mode from it. initView calls it as its last step.
     */
    public void initMode(){
        boolean night = (Boolean)Prefs.get(this,"Setting_Data","Night_Mode",false);
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
    private boolean isChangingTheme = false;
    protected boolean isDarkTheme;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and must come before drawerLayout and toolbar are used below.
        ButterKnife.bind(this);
        context = this;
        // The config is set up step by step and init() is called only after the colors and insets
        // have been set on it.
        final StatusBarConfig config = StatusBarConfig.with(this);
        config.prepare();
        config.statusBarColor(R.color.colorBackground);
        config.navigationBarColor(R.color.colorPrimary);
        config.applyInsets();
        config.init();

        toolbar.setTitle(getString(R.string.app_name));
        // This has to come before the getSupportActionBar() calls below so that they act on this
        // toolbar.
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // A placeholder subtitle that stays until the request in subTitle() replaces it. It also
        // makes the toolbar hold a subtitle view before subTitle() reaches for it by reflection.
        getSupportActionBar().setSubtitle("欢迎使用呆萌助手");

        // The toggle puts the drawer button on the toolbar and uses the same string as both
        // accessibility descriptions. syncState() makes the icon match the drawer's current open
        // or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name,R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Sets the drawer to two thirds of the screen width, dividing first: 1080 px gives
        // 1080/3*2 = 720, and 1000 px gives 333*2 = 666.
        drawer_root.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels/3*2;

        //设置遮罩颜色
        drawerLayout.setScrimColor(0x00000000);
        //设置阴影
        drawerLayout.setDrawerElevation(DialogUtils.dpToPx(MainActivity.this, 8));
        // A second listener, added next to the toggle, that slides the main content along with the
        // drawer instead of letting the drawer cover it.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //设置DrawerLayout的主页面偏移量等于抽屉侧页的宽度 *（1f-offset）
                float offset = 1f-slideOffset;
                // Child 0 of the DrawerLayout is the main content. Since offset is 1 -
                // slideOffset, the shift works out to width * slideOffset: with a 720 px drawer at
                // slideOffset 0.5 the content moves 360 px, and when fully open it moves 720 px.
                View mContent = drawerLayout.getChildAt(0);
                //并且x轴正方向移动
                //基于左边开始移动
                mContent.setTranslationX(drawerView.getMeasuredWidth()*(1-offset));

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });



        // Finds the same view as the bound viewPager field again. The adapter gets the application
        // context and this activity's fragment manager.
        ViewPager pager = (ViewPager)findViewById(R.id.viewPager);
        pager.setAdapter(new MainPagerAdapter(getApplicationContext(),getSupportFragmentManager(),3));
        TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
        // Keeps up to four pages on each side of the current one alive rather than destroying them
        // as the user swipes.
        pager.setOffscreenPageLimit(4);

        // Runs after the adapter is set, because initView registers the page listener and may jump
        // to a saved page.
        initView();

        subTitle();

        //检测配置
        UploadTask configRequest = UploadTask.create(MainActivity.this, "https://files.example/app/raw/master/config.json");
        configRequest.setHeader("Charset", "UTF-8");
        // The listener has to be assigned before execute(), because the task delivers its result
        // to whatever listener it holds. Here ConfigCallback gets the fetched config together with
        // this activity.
        configRequest.listener = new ConfigCallback(MainActivity.this);
        configRequest.execute();
        // The consent dialog opens right away and does not wait for either request started above.
        PrivacyPolicy();

    }



    /**
     * Fetches a line of text and puts it in the action bar subtitle, then makes the toolbar's
     * subtitle view tappable. The callback ignores e and sets whatever body it is given.
     */
    public void subTitle(){

        UploadTask subtitleRequest = UploadTask.create(this, "https://v1.jinrishici.com/all.txt");
        subtitleRequest.setHeader("Charset", "UTF-8");
        subtitleRequest.listener = new ResponseCallback() {
            @Override
            public void onResult(String body, Exception e) {
                getSupportActionBar().setSubtitle(body);
            }
        };
        subtitleRequest.execute();

        try {
            // 通过反射取得标题栏的副标题控件
            Field mSubtitleTextView = toolbar.getClass().getDeclaredField("mSubtitleTextView");
            mSubtitleTextView.setAccessible(true);
            TextView mSubtitle = (TextView) mSubtitleTextView.get(toolbar);
            // Ellipsizes at the start, so a long subtitle keeps its ending in view.
            mSubtitle.setEllipsize(TextUtils.TruncateAt.START);
            mSubtitle.setOnClickListener(this::showSubtitleCopyDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the given dialog. The view argument is ignored and exists only so the method fits a
     * click-listener lambda.
     */
    static void dismissDialog(AlertDialog alertDialog, View d) {
        alertDialog.dismiss();
    }



    /**
     * Starts the consent flow. If "Agreement" is already stored it goes straight to getPermission,
     * and otherwise it shows the policy dialog.
     */
    void PrivacyPolicy() {
        // Mode 0 is Context.MODE_PRIVATE. The false default means a first run always shows the
        // dialog.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Prefs.DEFAULT_NAME, 0);
        boolean agreed = sharedPreferences.getBoolean("Agreement", false);
        if(agreed){
            getPermission();
        }else {
            // setCancelable(false) stops the back key and outside taps from closing the dialog, so
            // only the refuse and agree buttons can leave it.
            final AlertDialog alertDialog = new MaterialAlertDialogBuilder(MainActivity.this).setCancelable(false).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    PrivacyPolicy2();
                }
            }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    saveAgreement(dialog, which);
                }
            }).create();

            alertDialog.setTitle(R.string.tips);
            // A custom TextView is used instead of setMessage so the link inside can be tapped.
            // The padding values are raw pixels.
            TextView textView = new TextView(MainActivity.this);
            textView.setPadding(65, 20, 65, 10);
            textView.setText(getClickableHtml("根据相关规定，您需要阅读并同意<a href=\"https://files.example/app/raw/master/agreement/PrivacyPolicy.html\">《隐私政策》</a>后才能使用本软件!"));
            // Without LinkMovementMethod, taps never reach the ClickableSpan that getClickableHtml
            // installs.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            alertDialog.setView(textView);
            alertDialog.show();
            // getButton only returns a button after show(). -2 is BUTTON_NEGATIVE, so the refuse
            // button is the one recolored.
            alertDialog.getButton(-2).setTextColor(Color.parseColor("#FE645A"));
            WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
            // Sets the width to nine tenths of the screen, dividing first: 1080 px gives 108*9 =
            // 972. It is applied after show() so the window exists.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            alertDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Second consent dialog. Exit finishes the activity, and the other button calls PrivacyPolicy
     * again, so the user keeps looping until they agree or exit.
     */
    private void PrivacyPolicy2() {
        AlertDialog alertDialog = (new MaterialAlertDialogBuilder(context))
                .setCancelable(false)
                .setNegativeButton("退出", (dialog, which) -> {
                    dialog.dismiss();
                    MainActivity.this.finish();
                })
                .setPositiveButton("明白", (dialog, which) -> PrivacyPolicy())
                .create();
        alertDialog.setTitle(R.string.tips);
        alertDialog.setMessage("根据相关监管部门有关规定，您需要先阅读并同相关协议才能继续使用本软件!");
        alertDialog.show();
    }



    /**
     * Parses the HTML into spans and copies it into a mutable builder. It then swaps each URLSpan
     * for the custom span from setLinkClickable, so taps follow this class's routing instead of
     * the default link handling.
     */
    private CharSequence getClickableHtml(String html) {
        CharSequence spannableString = Html.fromHtml(html);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
        // The builder holds the same text as spannableString, so its length covers every span.
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableString.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            setLinkClickable(spannableStringBuilder, urlSpan);
        }
        return spannableStringBuilder;
    }

    /**
     * Runs from the OnShowListener because getButton returns null before the dialog is shown. The
     * positive button moves on to the permission request, and the negative button only closes the
     * dialog.
     */
    void setupPermissionButtons(AlertDialog alertDialog, DialogInterface d) {
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(v -> requestStoragePermission(alertDialog, v));
        negativeButton.setOnClickListener(v -> dismissDialog(alertDialog, v));
    }

    /**
     * Does nothing when the permission is already granted, so agreeing a second time adds no extra
     * dialog.
     */
    private void getPermission() {
        if (!PermissionChecker.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // The buttons are created with null listeners, and their real handlers are set once
            // the dialog shows.
            final androidx.appcompat.app.AlertDialog alertDialog = (new MaterialAlertDialogBuilder(MainActivity.this))
                    .setPositiveButton(R.string.next, null)
                    .setNegativeButton(R.string.exit, null)
                    .create();

            alertDialog.setTitle(getString(R.string.permission_title));
            alertDialog.setMessage(Html.fromHtml(getString(R.string.permission_message)));
            alertDialog.setOnShowListener(d -> setupPermissionButtons(alertDialog, d));

            alertDialog.show();
            WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
            alertDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Closes the explanation dialog and then asks for the permission through FileInstaller. A
     * grant changes nothing here. A denial marked do-not-ask-again opens the settings screen that
     * AppUtils builds for the denied list, with request code 1025.
     */
    void requestStoragePermission(AlertDialog alertDialog, View d) {
        alertDialog.dismiss();
        FileInstaller fileInstaller = new FileInstaller(this);
        fileInstaller.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
        fileInstaller.request(new PermissionCallback() {
            @Override
            public void onGranted(boolean allGranted) {

            }
            @Override
            public void onDenied(ArrayList permissionsList, boolean doNotAskAgain) {
                if (doNotAskAgain)
                    MainActivity.this.startActivityForResult(AppUtils.getPermissionSettingsIntent(MainActivity.this, permissionsList), 1025);
            }
        });
    }

    /**
     * dialog and which are unused; the signature just matches a dialog click listener.
     */
    void saveAgreement(DialogInterface dialog, int which){
            //同意协议
            SharedPreferences.Editor editor = context.getSharedPreferences(Prefs.DEFAULT_NAME, 0).edit();
            editor.putBoolean("Agreement", true);
            // commit() writes the flag before returning, so it is already stored when
            // getPermission runs.
            editor.commit();
            getPermission();
    }

    /**
     * Each selectPage method closes the drawer and switches the pager. The page listener set up in
     * initView then moves the header highlight.
     */
    private void selectPageZero(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        viewPager.setCurrentItem(0);
    }

    private void selectPageOne(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        viewPager.setCurrentItem(1);
    }

    private void selectPageTwo(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        viewPager.setCurrentItem(2);
    }

    private void openSettings(View v) {
        startActivity(new Intent(MainActivity.this, SettingActivity.class));
    }

    void openDonationList(View v) {
        startActivity(new Intent(MainActivity.this, DonationListActivity.class));
    }

    /**
     * Shows the shared loading dialog, fetches the config JSON and shows one string value from it
     * in a message dialog. The loading dialog is dismissed before parsing, so it closes even if
     * parsing fails.
     */
    private void checkConfig(View v) {
        DialogUtils.showLoadingDialog(MainActivity.this );
        UploadTask configRequest = UploadTask.create(MainActivity.this, "https://files.example/app/raw/master/config.json");
        configRequest.setHeader("Charset", "UTF-8");
        configRequest.listener = new ResponseCallback() {
            @Override
            public void onResult(String body, Exception e) {
                DialogUtils.loadingDialog.dismiss();
                try {
                    // A TypeToken subclass keeps the generic HashMap<String,Object> type that
                    // erasure would otherwise lose. A null or malformed body, a missing key or a
                    // non-String value throws inside the try and is silently ignored.
                    HashMap<String, Object> configMap = (HashMap<String, Object>) new Gson().fromJson(body, new MapTypeTokenAlt().getType());
                    DialogUtils.showMessageDialog(MainActivity.this, getString(R.string.tips), (String) configMap.get(StringDecoder.decode("")));
                }catch (Exception ig){ }
            }
        };
        configRequest.execute();
    }

    /**
     * Fetches the update log text and shows it in a dialog with OK and CANCEL buttons, sized like
     * the other dialogs. Any failure while building the dialog is swallowed.
     */
    private void checkUpdate(View v) {
        DialogUtils.showLoadingDialog(this );
        UploadTask logRequest = UploadTask.create(this, "https://files.example/app/raw/master/update_log");
        logRequest.setHeader("Charset", "UTF-8");
        logRequest.listener = new ResponseCallback() {
                @Override
                public void onResult(String body, Exception e) {
                    DialogUtils.loadingDialog.dismiss();
                    try {
                        AlertDialog alertDialog = (new MaterialAlertDialogBuilder(MainActivity.this))
                            .setPositiveButton(R.string.OK, null)
                            .setNegativeButton(R.string.CANCEL, null)
                            .create();

                        alertDialog.setTitle(MainActivity.this.getString(R.string.new_update));
                        alertDialog.setMessage(body);
                        // The listener gets the dialog and a starting value of 0. It runs when the
                        // dialog is shown.
                        alertDialog.setOnShowListener(new StepCountShowListener(alertDialog,0));
                        alertDialog.show();

                        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
                        layoutParams.width = MainActivity.this.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                        alertDialog.getWindow().setAttributes(layoutParams);
                    } catch (Exception e1) {
                    }
                }
            };
        logRequest.execute();
    }

    /**
     * Fetches the config, reads one string value from it and opens BrowserActivity with that value
     * as an extra. A failed parse means nothing opens, but the loading dialog still closes.
     */
    private void openConfigBrowser(View v){
        DialogUtils.showLoadingDialog(MainActivity.this);
        UploadTask configRequest = UploadTask.create(MainActivity.this, "https://files.example/app/raw/master/config.json");
        configRequest.setHeader("Charset", "UTF-8");
        configRequest.listener = new ResponseCallback() {
            @Override
            public void onResult(String body, Exception e) {
                DialogUtils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> configMap = (HashMap<String, Object>) new Gson().fromJson(body, new MapTypeToken().getType());
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(""),(String)configMap.get(StringDecoder.decode("")));
                    intent.setClass(context, BrowserActivity.class);
                    startActivity(intent);
                }catch (Exception o){
                }
            }
        };
        configRequest.execute();

    }

    /**
     * Shows the current subtitle, which is read when the dialog opens, so it reflects the fetched
     * text. Copy puts that text on the clipboard and shows a green confirmation.
     */
    private void showSubtitleCopyDialog(View v1) {
        new MaterialAlertDialogBuilder(context)
            .setTitle("提示")
            .setMessage(getSupportActionBar().getSubtitle().toString())
            .setPositiveButton("复制", (dialog, which) -> {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Lable:",getSupportActionBar().getSubtitle().toString());
                cm.setPrimaryClip(mClipData);
                DialogBuilder builder = DialogBuilder.create(MainActivity.this);
                builder.setTitle(R.string.tips);
                builder.setText(getString(R.string.copit_sus));
                builder.setBackgroundColor(getResources().getColor(R.color.FinishGreen));
                builder.show();
            })
            .setNegativeButton("取消", (dialog, which) ->{
                dialog.dismiss();
            }).create().show();
    }

    /**
     * Builds a ClickableSpan for one link and puts it in place of the URLSpan over the same range.
     * Depending on whether the URL contains a decoded marker, a tap either only logs or opens
     * BrowserActivity with the URL as an extra.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // The start and end must be read before removeSpan, because a removed span no longer has a
        // position in the builder.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanEnd(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                String url = urlSpan.getURL();
                if(url.contains(StringDecoder.decode(""))) {
                    System.out.println(StringDecoder.decode(""));
                }else {
                    System.out.println(StringDecoder.decode(""));
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(""), url);
                    intent.setClass(context, BrowserActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first, and the color and underline set
                // next override it.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode("")));
                ds.setUnderlineText(true);
            }
        };
        // Removing the URLSpan stops the default link handling from opening the URL alongside the
        // custom span.
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Builds the drawer: it finds the three page headers with their icons and labels, gives every
     * row a ripple background, tracks the selected page, restores the saved start page, wires the
     * row clicks and finally applies night mode.
     */
    public void initView() {

        final LinearLayout pageZeroHeaderView = (LinearLayout) findViewById(R.id.header_view_0);
        final LinearLayout pageOneHeaderView = (LinearLayout) findViewById(R.id.header_view_1);

        final LinearLayout pageTwoHeaderView = (LinearLayout) findViewById(R.id.header_view_2);

        final ImageView pageZeroIcon = (ImageView) findViewById(R.id.icon_0);
        final ImageView pageOneIcon = (ImageView) findViewById(R.id.iv_logo_img);
        final ImageView pageTwoIcon = (ImageView) findViewById(R.id.icon_2);

        final TextView pageZeroText = (TextView) findViewById(R.id.text_0);
        final TextView pageOneText = (TextView) findViewById(R.id.tv_logo_text);
        final TextView pageTwoText = (TextView) findViewById(R.id.text_2);

        final LinearLayout donationListLayout = (LinearLayout) findViewById(R.id.menu_item_donation_list);
        final LinearLayout atAGlanceLayout = (LinearLayout) findViewById(R.id.menu_item_at_a_glance);
        final LinearLayout usageLayout = (LinearLayout) findViewById(R.id.menu_item_usage);
        final LinearLayout downloadLayout = (LinearLayout) findViewById(R.id.menu_item_download);
        final LinearLayout configLayout = (LinearLayout) findViewById(R.id.menu_item_config);



        // Header 0 starts out with the highlight color used for the selected header. Headers 1 and
        // 2 get the colorPrimary background like the menu rows.
        DialogUtils.setRippleBackground(this, pageZeroHeaderView,542214132, getResources().getColor(R.color.colorAccent));
        DialogUtils.setRippleBackground(this, pageOneHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        DialogUtils.setRippleBackground(this, pageTwoHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));

        DialogUtils.setRippleBackground(this, atAGlanceLayout, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        DialogUtils.setRippleBackground(this, configLayout, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        DialogUtils.setRippleBackground(this, donationListLayout, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        DialogUtils.setRippleBackground(this, downloadLayout, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        DialogUtils.setRippleBackground(this, usageLayout, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    DialogUtils.setRippleBackground(MainActivity.this, pageZeroHeaderView,542214132, getResources().getColor(R.color.colorAccent));
                    DialogUtils.setRippleBackground(MainActivity.this, pageOneHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
                    DialogUtils.setRippleBackground(MainActivity.this, pageTwoHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));

                    pageZeroIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.White)));
                    pageOneIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.LightGrey)));
                    pageTwoIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.LightGrey)));

                    pageZeroText.setTextColor(getResources().getColor(R.color.White));
                    pageOneText.setTextColor(getResources().getColor(R.color.LightGrey));
                    pageTwoText.setTextColor(getResources().getColor(R.color.LightGrey));
                }
                if (position == 1) {
                    DialogUtils.setRippleBackground(MainActivity.this, pageOneHeaderView,542214132, getResources().getColor(R.color.colorAccent));
                    DialogUtils.setRippleBackground(MainActivity.this, pageZeroHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
                    DialogUtils.setRippleBackground(MainActivity.this, pageTwoHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));

                    pageOneIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.White)));
                    pageZeroIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.LightGrey)));
                    pageTwoIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.LightGrey)));

                    pageOneText.setTextColor(getResources().getColor(R.color.White));
                    pageZeroText.setTextColor(getResources().getColor(R.color.LightGrey));
                    pageTwoText.setTextColor(getResources().getColor(R.color.LightGrey));
                }
                if (position == 2) {
                    DialogUtils.setRippleBackground(MainActivity.this, pageTwoHeaderView,542214132, getResources().getColor(R.color.colorAccent));
                    DialogUtils.setRippleBackground(MainActivity.this, pageOneHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
                    DialogUtils.setRippleBackground(MainActivity.this, pageZeroHeaderView, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));

                    pageTwoIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.White)));
                    pageOneIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.LightGrey)));
                    pageZeroIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.LightGrey)));

                    pageTwoText.setTextColor(getResources().getColor(R.color.White));
                    pageOneText.setTextColor(getResources().getColor(R.color.LightGrey));
                    pageZeroText.setTextColor(getResources().getColor(R.color.LightGrey));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The stored start page defaults to 0. Because the listener is registered first, a saved 2
        // runs setCurrentItem(2), which fires onPageSelected(2) and turns header 2 white. A 0 is
        // skipped because the pager already shows page 0.
        int initialPage = (Integer) Prefs.get(MainActivity.this, "Setting_Data", StringDecoder.decode(""), 0);
        if (initialPage != 0) {
            this.viewPager.setCurrentItem(initialPage);
        }

        pageZeroHeaderView.setOnClickListener(this::selectPageZero);
        pageOneHeaderView.setOnClickListener(this::selectPageOne);
        pageTwoHeaderView.setOnClickListener(this::selectPageTwo);

        // The row-to-action mapping goes by the code: the donation-list row runs checkConfig, the
        // usage row opens DonationListActivity, and the config row opens settings.
        atAGlanceLayout.setOnClickListener(this::checkUpdate);
        donationListLayout.setOnClickListener(this::checkConfig);
        downloadLayout.setOnClickListener(this::openConfigBrowser);
        configLayout.setOnClickListener(this::openSettings);
        usageLayout.setOnClickListener(this::openDonationList);


        initMode();

    }



    /**
     * Does the same as the refuse button in PrivacyPolicy, closing the dialog and opening
     * PrivacyPolicy2, as a static helper that takes the activity.
     */
    static void onDialogChoice(MainActivity main, DialogInterface dialog, int which) {
        dialog.dismiss();
        main.PrivacyPolicy2();
    }

    /**
     * Routes a drawer click by view id to the same handlers initView binds directly. Any id it
     * does not recognize opens the subtitle copy dialog.
     */
    void onDrawerItemClick(View v) {
        int id = v.getId();
        if (id == R.id.header_view_0) {
            selectPageZero(v);
        } else if (id == R.id.header_view_1) {
            selectPageOne(v);
        } else if (id == R.id.header_view_2) {
            selectPageTwo(v);
        } else if (id == R.id.menu_item_at_a_glance) {
            checkUpdate(v);
        } else if (id == R.id.menu_item_donation_list) {
            checkConfig(v);
        } else if (id == R.id.menu_item_download) {
            openConfigBrowser(v);
        } else if (id == R.id.menu_item_config) {
            openSettings(v);
        } else if (id == R.id.menu_item_usage) {
            openDonationList(v);
        } else {
            showSubtitleCopyDialog(v);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returns the superclass result, which lets the inflated menu show.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if ( item.getTitle().equals(getString(R.string.content_config_search_title))) {
            startActivity(new Intent(this, SearchActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

}
