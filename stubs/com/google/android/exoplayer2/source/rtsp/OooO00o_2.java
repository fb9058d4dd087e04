// Stands in for ExoPlayer's obfuscated RTSP response message (only the members MultiJobRunnable touches).
package com.google.android.exoplayer2.source.rtsp;

public class OooO00o_2 {
    public OooOO0O_2.OooO00o_2 next;
    public int port;

    public OooOO0O_2.OooO00o_2 OooO() {
        return next;
    }

    public int OooO0Oo() {
        return port;
    }
}
