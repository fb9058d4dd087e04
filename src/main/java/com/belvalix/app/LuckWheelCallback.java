/*
 * Implements three callback interfaces with mostly empty behaviour. onFinish acts only when kind
 * is 2, endAnimation ignores its position, and accept rejects every frame.
 */
package com.belvalix.app;

import callback.FinishListener;
import frame.FrameDecoder;

import com.belvalix.app.widget.LuckPanLayout;

public final class LuckWheelCallback implements FinishListener, LuckPanLayout.AnimationEndListener, FrameDecoder.FrameFilter {
    public final int kind;

    public LuckWheelCallback(final int kind) {
        this.kind = kind;
    }

    /**
     * Any kind other than 2 turns the finish callback into a no-op.
     */
    @Override
    public final void onFinish() {
        switch (kind) {
            case 2: {
                NetworkSpeedActivity.handleDownloadPaused();
                break;
            }
        }
    }

    @Override
    public final void endAnimation(final int position) {
    }

    /**
     * All five int arguments are ignored, and the result is false for every input.
     */
    @Override
    public final boolean accept(final int first, final int second, final int third, final int fourth, final int fifth) {
        LuckWheelCallback defaultFilter = FrameDecoder.REJECT_ALL;
        return false;
    }
}
