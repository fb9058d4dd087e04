// Stands in for ExoPlayer's obfuscated RTSP media period (only the members MultiJobRunnable, NetworkTask and ImageCallbackHandler touch).
package com.google.android.exoplayer2.source.rtsp;

import java.util.ArrayList;

public class OooOO0_2 implements media.Period {
    public final ArrayList<OooO0o_2> OooOOOo = new ArrayList<>();
    public boolean OooOoOO;
    public boolean OooOoo0;
    public collect.FixedList OooOo0;
    public media.Period.Callback OooOo00;
    public com.google.android.exoplayer2.source.rtsp.OooO0o_2 OooOOOO;
    public boolean OooOooo;

    public void OooO0oo() {
    }

    public interface OooO0O0_2 {
    }

    public static class OooO0OO_2 {
        public String OooO0OO;
        public OooOO0_2 this$0;
    }

    public static class OooO0o_2 {
        public media.SampleBuffer OooO0OO;
    }
}
