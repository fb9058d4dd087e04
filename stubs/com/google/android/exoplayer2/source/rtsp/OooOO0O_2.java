// Stands in for ExoPlayer's obfuscated RTSP message channel writer (only the members MultiJobRunnable touches).
package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;

public class OooOO0O_2 {
    public boolean OooOOo0;
    public Object OooOO0o;

    public static class OooO00o_2 {
    }

    public static class OooOO0_2 {
        public OutputStream OooOO0o;
        public OooOO0O_2 this$0;
    }
}
