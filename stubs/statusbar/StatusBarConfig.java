// Stand-in for the app's renamed ImmersionBar helper (also served as SystemBarStyler and WindowDecor):
// a thin façade over com.gyf.immersionbar.ImmersionBar 3.2.2. Colours are colour resource ids.
package statusbar;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

public class StatusBarConfig {

    /** Flags read by {@link #apply()}: {@code params.immersive}, {@code settings.drawUnder}. */
    public static final class Options {
        public boolean immersive;
        public boolean drawUnder;
    }

    private final ImmersionBar bar;
    public final BarParams barParams;
    public final Options params = new Options();
    public final Options settings = params;

    private StatusBarConfig(Activity activity) { bar = ImmersionBar.with(activity); barParams = bar.getBarParams(); }

    public static StatusBarConfig with(Activity activity) { return new StatusBarConfig(activity); }
    public static StatusBarConfig from(Activity activity) { return with(activity); }
    public static StatusBarConfig of(Activity activity) { return with(activity); }
    public static StatusBarConfig get(Activity activity) { return with(activity); }
    public static StatusBarConfig forActivity(Activity activity) { return with(activity); }

    public StatusBarConfig statusBarColor(int colorRes) { bar.statusBarColor(colorRes); return this; }
    public StatusBarConfig setStatusBarColor(int colorRes) { return statusBarColor(colorRes); }
    public StatusBarConfig setStatusColor(int colorRes) { return statusBarColor(colorRes); }
    public StatusBarConfig setPrimaryColor(int colorRes) { return statusBarColor(colorRes); }
    public StatusBarConfig navigationBarColor(int colorRes) { bar.navigationBarColor(colorRes); return this; }
    public StatusBarConfig setNavigationBarColor(int colorRes) { return navigationBarColor(colorRes); }
    public StatusBarConfig setNavColor(int colorRes) { return navigationBarColor(colorRes); }
    public StatusBarConfig setSecondaryColor(int colorRes) { return navigationBarColor(colorRes); }
    public StatusBarConfig statusBarIconColor(int colorRes) { bar.flymeOSStatusBarFontColor(colorRes); return this; }

    public StatusBarConfig transparentStatusBar() { bar.transparentStatusBar(); return this; }
    public StatusBarConfig transparent() { return transparentStatusBar(); }
    public StatusBarConfig setTransparent() { return transparentStatusBar(); }
    public StatusBarConfig enableTransparent() { return transparentStatusBar(); }
    public StatusBarConfig immersive() { return transparentStatusBar(); }
    public StatusBarConfig transparentBar() { bar.transparentBar(); return this; }

    public StatusBarConfig fitsSystemWindows() { bar.fitsSystemWindows(true); return this; }
    public StatusBarConfig fitSystemWindows() { return fitsSystemWindows(); }
    public StatusBarConfig applyInsets() { return fitsSystemWindows(); }

    public StatusBarConfig autoDarkModeEnable() { bar.autoDarkModeEnable(true); return this; }
    public StatusBarConfig autoDarkMode() { return autoDarkModeEnable(); }
    public StatusBarConfig autoIconColor() { return autoDarkModeEnable(); }

    /** Dark status-bar icons, i.e. a "light status bar". */
    public StatusBarConfig statusBarDarkFont() { bar.statusBarDarkFont(true); return this; }
    public StatusBarConfig statusBarDarkFont(float alpha, boolean dark) { bar.statusBarDarkFont(dark, alpha); return this; }
    public StatusBarConfig darkIcons() { return statusBarDarkFont(); }
    public StatusBarConfig setDarkFont() { return statusBarDarkFont(); }
    public StatusBarConfig setDarkText() { return statusBarDarkFont(); }
    public StatusBarConfig setDarkIcons() { return statusBarDarkFont(); }
    public StatusBarConfig setLightStatusBar() { return statusBarDarkFont(); }
    public StatusBarConfig lightStatusBar() { return statusBarDarkFont(); }
    public StatusBarConfig setLightIcons() { return statusBarDarkFont(); }

    public StatusBarConfig fullScreen() { bar.fullScreen(true); return this; }
    public StatusBarConfig hideBar(CompressClickListener hide) { bar.hideBar(hide.barHide); return this; }
    public StatusBarConfig showStatusBar() { bar.hideBar(BarHide.FLAG_SHOW_BAR); return this; }
    public StatusBarConfig setMode(StatusBarMode mode) { if (mode == StatusBarMode.TRANSLUCENT) bar.transparentBar(); return this; }
    public StatusBarConfig setStyle(Style style) { bar.statusBarDarkFont(style == Style.LIGHT); return this; }
    public StatusBarConfig reset() { bar.reset(); return this; }

    // Names with no ImmersionBar counterpart: no-ops.
    public StatusBarConfig prepare() { return this; }
    public StatusBarConfig adjust() { return this; }
    public StatusBarConfig enable() { return this; }
    public StatusBarConfig enableDefaults() { return this; }
    public StatusBarConfig enableStatusBarMode() { return this; }
    public StatusBarConfig initOptions() { return this; }
    public StatusBarConfig updateOptions() { return this; }
    public StatusBarConfig setLayoutDefaults() { return this; }
    public StatusBarConfig setStyleDefaults() { return this; }
    public StatusBarConfig configure() { return this; }
    public StatusBarConfig configureBars() { return this; }
    public StatusBarConfig hideToolBar() { return this; }

    public void init() {
        if (params.immersive) bar.fullScreen(true);
        if (settings.drawUnder) bar.transparentStatusBar();
        bar.init();
    }
    public void apply() { init(); }
    public void commit() { init(); }
}
