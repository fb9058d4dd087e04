// Stands in for ExoPlayer's obfuscated RTSP message channel (only the members MultiJobRunnable and PlayerCallbacks touch).
package com.google.android.exoplayer2.source.rtsp;

public class OooO0O0_2 {
    public Object OooO0OO;

    public interface OooO00o_2 {
    }
}
