// Stands in for ExoPlayer's DashMediaSource (not served; R8 member names): only merged-lambda branches that this app never reaches touch it.
package com.google.android.exoplayer2.source.dash;

public final class DashMediaSource {
    public static String Oooo0oO;

    public void OooOo(boolean b) {
    }

    public void OooOoO0() {
    }
}
