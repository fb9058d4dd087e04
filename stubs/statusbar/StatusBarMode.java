// Stand-in for the app's renamed status-bar mode enum, used with StatusBarConfig.setMode (ImmersionBar façade).
package statusbar;

public enum StatusBarMode { TRANSLUCENT, DEFAULT }
