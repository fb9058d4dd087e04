// Stand-in for the app's renamed status-bar style enum, used with StatusBarConfig.setStyle (ImmersionBar façade).
package statusbar;

public enum Style { LIGHT }
