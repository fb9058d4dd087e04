/*
 * Plays one video full screen in a VideoView backed by ExoMediaPlayer, reading its URL, its title
 * and two boolean flags from the launching intent. onCreate builds a PlayerController and attaches
 * components to it: gesture, completion, loading, progress and title, plus either a lock component
 * or a menu component depending on the first flag. The menu's buttons open two drawer popups that
 * change playback speed and screen scale type on the shared videoView. The popups record the last
 * choice in the activity fields speed and proportion, and the next popup instance reads them. The
 * pause, resume and destroy callbacks all act on the videoView that onCreate assigns.
 */
package com.belvalix.app;

import helper.ContextServiceHelper;
import strings.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;

import popupenums.PopupAnimation;
import popupenums.PopupKind;
import statusbar.StatusBarConfig;
import statusbar.StatusBarMode;
import playerui.PlayerController;
import components.CompletionComponent;
import components.GestureComponent;
import components.LoadingComponent;
import components.LockComponent;
import components.MenuComponent;
import components.ProgressComponent;
import components.TitleComponent;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频播放
 */
public class PlayerActivity extends AppCompatActivity {

    /**
     * Created in onCreate, which registers every control component on it before handing it to
     * videoView.
     */
    private PlayerController controller;
    /**
     * Assigned in onCreate; both popup classes and the pause, resume and destroy callbacks call
     * into it, so it must be set before any of them run.
     */
    private VideoView videoView;

    // 当前使用的倍速
    private String speed = StringDecoder.decode("");
    // 当前使用的比例
    private String proportion = StringDecoder.decode("");

    // 倍速菜单窗口
    public class CustomDrawerPopupView extends DrawerPopupView {
        /**
         * As an inner class, each instance holds the enclosing activity, which is how its handlers
         * reach videoView and write the speed field.
         */
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // The layout must define option1Text through option5Text and option1Button through
            // option5Button, because onCreate looks up all ten; a missing button id yields null
            // and fails at setOnClickListener.
            return R.layout.speed_menu;
        }

        @Override
        public void onCreate() {
            // The base popup setup runs first, before this class looks up its own views.
            super.onCreate();

            // Following the handlers wired below, the five rows map in order to 0.75x, 1x, 1.25x,
            // 1.5x and 2x.
            TextView speedOption075 = findViewById(R.id.option1Text);
            TextView speedOption1 = findViewById(R.id.option2Text);
            TextView speedOption125 = findViewById(R.id.option3Text);
            TextView speedOption15 = findViewById(R.id.option4Text);
            TextView speedOption2 = findViewById(R.id.option5Text);

            // The five checks compare the speed field, which outlives any single popup, against
            // decoded constants, and pass the matching row to ContextServiceHelper.markSelected.
            // They are separate ifs rather than an else chain, so every one is evaluated.
            if (speed.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", speedOption075);
            }

            if (speed.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", speedOption1);
            }

            if (speed.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", speedOption125);
            }

            if (speed.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", speedOption15);
            }

            if (speed.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", speedOption2);
            }

            // Each listener passes the tapped row's text view first and the other four after it,
            // the argument order every handler relies on to colour one row apart from the rest.
            findViewById(R.id.option1Button).setOnClickListener(v ->
                    onSpeedOption075Clicked(speedOption075, speedOption1, speedOption125, speedOption15,
                            speedOption2, v));

            findViewById(R.id.option2Button).setOnClickListener(v ->
                    onSpeedOption1Clicked(speedOption1, speedOption075, speedOption125, speedOption15,
                            speedOption2, v));

            findViewById(R.id.option3Button).setOnClickListener(v ->
                    onSpeedOption125Clicked(speedOption125, speedOption1, speedOption075, speedOption15,
                            speedOption2, v));

            findViewById(R.id.option4Button).setOnClickListener(v ->
                    onSpeedOption15Clicked(speedOption15, speedOption1, speedOption125, speedOption075,
                            speedOption2, v));

            findViewById(R.id.option5Button).setOnClickListener(v ->
                    onSpeedOption2Clicked(speedOption2, speedOption1, speedOption125, speedOption15,
                            speedOption075, v));
        }

        /**
         * Applies 0.75x, stores the choice in the outer speed field for the next popup, and
         * recolours the five rows; the View argument is not read.
         */
        void onSpeedOption075Clicked(TextView selectedOption, TextView otherOption1,
                                    TextView otherOption2, TextView otherOption3,
                                    TextView otherOption4, View v) {

            // The speed change takes effect at once on the shared player, and nothing here
            // dismisses the popup, so the user can try several speeds in a row.
            videoView.setSpeed(0.75f);
            speed = StringDecoder.decode("");

            // Color.parseColor throws IllegalArgumentException on a malformed colour string. The
            // first colour marks the chosen row, and the next four calls reset the rest.
            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        void onSpeedOption1Clicked(TextView selectedOption, TextView otherOption1, TextView otherOption2,
                                            TextView otherOption3,
                                            TextView otherOption4, View v) {

            // The second button resets playback to normal rate, 1f.
            videoView.setSpeed(1f);
            speed = StringDecoder.decode("");

            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        void onSpeedOption125Clicked(TextView selectedOption, TextView otherOption1,
                                             TextView otherOption2, TextView otherOption3,
                                             TextView otherOption4, View v) {

            // The third button sets 1.25f, so one second of media plays in 0.8 seconds.
            videoView.setSpeed(1.25f);
            speed = StringDecoder.decode("");

            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        private void onSpeedOption15Clicked(TextView selectedOption, TextView otherOption1,
                                            TextView otherOption2, TextView otherOption3,
                                            TextView otherOption4, View v) {

            // The fourth button sets 1.5f.
            videoView.setSpeed(1.5f);
            speed = StringDecoder.decode("");

            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        private void onSpeedOption2Clicked(TextView selectedOption, TextView otherOption1,
                                           TextView otherOption2, TextView otherOption3,
                                           TextView otherOption4, View v) {

            // The fifth button sets 2f, the highest rate this menu offers.
            videoView.setSpeed(2f);
            speed = StringDecoder.decode("");

            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }

    /**
     * 显示倍速菜单
     */
    void showSpeedMenu(View v) {

        // Each call configures a fresh PopupInfo, setting OooO to PopupAnimation.OooOOO0.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.OooO = PopupAnimation.OooOOO0;

        // A new popup is built on every tap, so no view state carries over; the highlighted row is
        // rebuilt from the speed field in onCreate.
        BasePopupView m = new CustomDrawerPopupView(PlayerActivity.this);
        // 非抽屉类弹窗时读取弹窗类型（结果未使用）
        if (m instanceof CenterPopupView || m instanceof BottomPopupView || m instanceof AttachPopupView
                || m instanceof ImageViewerPopupView || m instanceof PositionPopupView) {
            PopupKind[] kinds = PopupKind.values();
        }
        // The info is attached before show() so the popup is shown with this configuration.
        m.popupInfo = popupInfo;
        m.show();
    }

    // 视频比例菜单窗口
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        /**
         * Like the speed popup, it reaches videoView and the proportion field through its
         * enclosing activity.
         */
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // This layout reuses the same ten ids as the speed menu, and all ten must exist.
            return R.layout.proportion_menu;
        }

        @Override
        public void onCreate() {
            // The base popup setup again runs before any view lookups.
            super.onCreate();

            // Following the listeners below, the rows map to scale types as follows: row 1 to 0,
            // row 2 to 1, row 3 to 4, row 4 to 3, and row 5 to 5.
            TextView proportionOption0 = findViewById(R.id.option1Text);
            TextView proportionOption1 = findViewById(R.id.option2Text);
            TextView proportionOption2 = findViewById(R.id.option3Text);
            TextView proportionOption3 = findViewById(R.id.option4Text);
            TextView proportionOption4 = findViewById(R.id.option5Text);

            // As in the speed menu, independent checks against the stored proportion pick the row
            // or rows passed to markSelected.
            if (proportion.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", proportionOption0);
            }

            if (proportion.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", proportionOption1);
            }

            if (proportion.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", proportionOption2);
            }

            if (proportion.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", proportionOption3);
            }

            if (proportion.equals(StringDecoder.decode(""))) {
                ContextServiceHelper.markSelected("", proportionOption4);
            }

            // Each listener again passes the tapped row first and the remaining four after it.
            findViewById(R.id.option1Button).setOnClickListener(v ->
                    onProportionOption0Clicked(proportionOption0, proportionOption1, proportionOption2,
                            proportionOption3, proportionOption4, v));

            findViewById(R.id.option2Button).setOnClickListener(v ->
                    onProportionOption1Clicked(proportionOption1, proportionOption0, proportionOption2,
                            proportionOption3, proportionOption4, v));

            // The third row is routed to the handler that applies scale type 4.
            findViewById(R.id.option3Button).setOnClickListener(v ->
                    onProportionOption4Clicked(proportionOption2, proportionOption1, proportionOption0,
                            proportionOption3, proportionOption4, v));

            findViewById(R.id.option4Button).setOnClickListener(v ->
                    onProportionOption3Clicked(proportionOption3, proportionOption1, proportionOption2,
                            proportionOption0, proportionOption4, v));

            findViewById(R.id.option5Button).setOnClickListener(v ->
                    onProportionOption5Clicked(proportionOption4, proportionOption1, proportionOption2,
                            proportionOption3, proportionOption0, v));
        }

        private void onProportionOption0Clicked(TextView selectedOption, TextView otherOption1,
                                                TextView otherOption2, TextView otherOption3,
                                                TextView otherOption4, View v) {
            // Applies scale type 0 to the shared player, then records the choice and recolours the
            // rows as the speed handlers do.
            videoView.setScreenScaleType(0);
            proportion = StringDecoder.decode("");
            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        private void onProportionOption1Clicked(TextView selectedOption, TextView otherOption1,
                                                TextView otherOption2, TextView otherOption3,
                                                TextView otherOption4, View v) {
            // Scale type 1 is also the type onCreate forces when the first boolean extra is true.
            videoView.setScreenScaleType(1);
            proportion = StringDecoder.decode("");
            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        private void onProportionOption4Clicked(TextView selectedOption, TextView otherOption1,
                                                TextView otherOption2, TextView otherOption3,
                                                TextView otherOption4, View v) {
            // Row 3 applies scale type 4.
            videoView.setScreenScaleType(4);
            proportion = StringDecoder.decode("");
            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        void onProportionOption3Clicked(TextView selectedOption, TextView otherOption1,
                                                TextView otherOption2, TextView otherOption3,
                                                TextView otherOption4, View v) {
            // Row 4 applies scale type 3.
            videoView.setScreenScaleType(3);
            proportion = StringDecoder.decode("");
            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        void onProportionOption5Clicked(TextView selectedOption, TextView otherOption1,
                                                TextView otherOption2, TextView otherOption3,
                                                TextView otherOption4, View v) {
            // Row 5 applies scale type 5; none of these handlers closes the popup.
            videoView.setScreenScaleType(5);
            proportion = StringDecoder.decode("");
            selectedOption.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            otherOption4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

    }

    /**
     * 显示视频比例菜单
     */
    void showProportionMenu(View v) {
        // The same popup setup as the speed menu: a fresh PopupInfo with the same animation value
        // each time.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.OooO = PopupAnimation.OooOOO0;
        // A new instance per tap, so its highlight comes from the proportion field alone.
        BasePopupView m = new CustomDrawerPopupView1(PlayerActivity.this);
        // 非抽屉类弹窗时读取弹窗类型（结果未使用）
        if (m instanceof CenterPopupView || m instanceof BottomPopupView || m instanceof AttachPopupView
                || m instanceof ImageViewerPopupView || m instanceof PositionPopupView) {
            PopupKind[] kinds = PopupKind.values();
        }
        // Attached before show(), as in showSpeedMenu.
        m.popupInfo = popupInfo;
        m.show();
    }


    /**
     * Closes the given activity, which ends in onDestroy releasing the player; the View argument
     * is not read.
     */
    static void onFinishClicked(PlayerActivity activity, View v) {
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is left entirely to the default behaviour.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById(R.id.video_view), or the lookup returns null.
        setContentView(R.layout.activity_player);

        // 状态栏配置
        StatusBarConfig card = StatusBarConfig.with(this);
        // Sets the status bar mode to DEFAULT and applies it before the player views are
        // configured.
        card.setMode(StatusBarMode.DEFAULT);
        card.apply();

        // 获取播放地址
        videoView = findViewById(R.id.video_view);
        // The factory is set before setUrl and start, so playback uses ExoMediaPlayer.
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());

        videoView.startFullScreen();
        // If the string extra is absent, getStringExtra returns null and that null is passed to
        // setUrl.
        videoView.setUrl(getIntent().getStringExtra(StringDecoder.decode("")));

        // 创建控制器
        controller = new PlayerController(this);
        //手势
        GestureComponent gestureComponent = new GestureComponent(this);
        // Components are registered in the order they are added here: gesture, completion,
        // loading, then lock or menu, progress and title.
        controller.addControlComponent(gestureComponent);
        //完成
        CompletionComponent completionComponent = new CompletionComponent(this);
        controller.addControlComponent(completionComponent);
        //加载
        LoadingComponent loadView = new LoadingComponent(this);
        controller.addControlComponent(loadView);

        // When this extra is true, the video is forced to scale type 1 and gets a lock component
        // but no menu, so the speed and proportion popups are reachable only when it is false or
        // missing.
        if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            videoView.setScreenScaleType(1);
            //锁屏
            LockComponent lockComponent = new LockComponent(this);
            controller.addControlComponent(lockComponent);
        } else {
            //各种按钮
            MenuComponent menuComponent = new MenuComponent(this);

            //倍速
            menuComponent.findViewById(R.id.speedMenuButton)
                    .setOnClickListener(v -> {
                        // The speed button opens a new drawer popup each time it is tapped.
                        showSpeedMenu(v);
                    });

            menuComponent.findViewById(R.id.sizeButton)
                    .setOnClickListener(v -> {
                        // The size button opens the scale-type popup the same way.
                        showProportionMenu(v);
                    });

            controller
                    .addControlComponent(menuComponent);
        }

        //进度条
        ProgressComponent progressComponent = new ProgressComponent(PlayerActivity.this);
        // The progress component is added in both branches above.
        controller
                .addControlComponent(progressComponent);

        // A second boolean extra, also defaulting to false; when true, setCanChangePosition(false)
        // is passed to the controller, otherwise true.
        if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            controller.setCanChangePosition(false);
        } else {
            controller.setCanChangePosition(true);
        }

        //标题
        TitleComponent titleComponent = new TitleComponent(PlayerActivity.this);
        // The title bar's finish button closes the activity directly.
        titleComponent.findViewById(R.id.finishButton).setOnClickListener(v -> {
            finish();
        });
        // A missing title extra leaves null as the title.
        titleComponent.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
        controller
                .addControlComponent(titleComponent);

        //设置控制器
        videoView.setVideoController(controller);
        // Starts only after the factory, the URL and the fully built controller are in place.
        videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity tears down; videoView must already be assigned by
        // onCreate.
        videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the same player when the activity returns to the foreground.
        videoView.resume();
    }

}
