/*
 * A single adapter object implements several callback interfaces. Each method casts the shared
 * owner field to the type that callback needs, so an instance works only for the callbacks whose
 * cast matches what its owner really is. updateFrameInterval writes vsync timing into a
 * FrameReleaseHelper, matches scores a CodecInfo against a TrackFormat, and the other methods
 * forward their arguments to fragment or activity helpers.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.Display;

import com.belvalix.app.fragment.Txdq3Fragment;
import com.belvalix.app.fragment.Txdq6Fragment;
import com.belvalix.app.widget.KWebView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.regex.Pattern;

import codec.CodecInfo;
import codec.CodecUtil;

import refresh.RefreshEvent;

import format.TrackFormat;

import listener.LoadListener;
import listener.RefreshListener;

import video.FrameReleaseHelper;

public final class CallbackAdapter implements TabLayoutMediator.TabConfigurationStrategy, KWebView.HtmlCallback, RefreshListener, LoadListener, CodecUtil.ScoreProvider, FrameReleaseHelper.DisplayHelper.Listener {
    public final Object owner;

    public CallbackAdapter(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void updateFrameInterval(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.owner;
        int i = FrameReleaseHelper.FRAME_THRESHOLD;
        // -9223372036854775807L is Long.MIN_VALUE + 1 and marks an unknown duration; it stays in j
        // when no display is given.
        long j = -9223372036854775807L;
        if (display != null) {
            // Nanoseconds per frame: at 60 Hz, 1e9 / 60 gives 16666666 after truncation to long.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            // With 16666666 ns, the offset below is 80 * 16666666 / 100 = 13333332 ns; multiplying
            // before dividing keeps the integer result exact.
            helper.vsyncDurationNs = refreshRate;
            // The offset is 80% of one display frame.
            j = (80 * refreshRate) / 100;
        } else {
            StringDecoder.decode("");
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        // Both branches reach this line, so the offset is always rewritten, either to the computed
        // value or to the unknown marker.
        helper.vsyncOffsetNs = j;
    }

    @Override
    public final int matches(Object obj) {
        TrackFormat format = (TrackFormat) this.owner;
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        try {
            // Returns 1 when the codec supports the format, 0 when it does not, and -1 when the
            // query throws QueryException.
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecUtil.QueryException e) {
            return -1;
        }
    }

    @Override
    public final void onItemEvent(RefreshEvent refreshEvent) {
        ((Txdq3Fragment) this.owner).loadMoreList(refreshEvent);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Here owner is the list handed to applyTabText along with the tab and its position.
        AvatarActivity.applyTabText((List) this.owner, tab, i);
    }

    @Override
    public final void onRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        Txdq6Fragment.handleRefresh((Txdq6Fragment) this.owner, smartRefreshLayout);
    }
}
