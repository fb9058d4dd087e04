// Stands in for ExoPlayer's obfuscated RTSP media period (only the members MultiJobRunnable and ImageCallbackHandler touch).
package com.google.android.exoplayer2.source.rtsp;

public class OooOO0_2 {
    public OooO0o_2 OooOOOO;
    public boolean OooOooo;

    public void OooO0oo() {
    }

    public interface OooO0O0_2 {
    }

    public static class OooO0OO_2 {
        public String OooO0OO;
        public OooOO0_2 this$0;
    }
}
