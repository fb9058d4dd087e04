// Stands in for ExoPlayer's obfuscated RTSP client (only the members MultiJobRunnable touches).
package com.google.android.exoplayer2.source.rtsp;

import java.util.HashMap;
import java.util.Map;

public class OooO0o_2 {
    public OooO00o_2 OooOo00 = new OooO00o_2();

    public static class OooO00o_2 {
        public final Map<Integer, OooOO0O_2.OooO00o_2> OooOOO = new HashMap<>();
    }
}
