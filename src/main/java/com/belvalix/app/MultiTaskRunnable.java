/*
 * Runs one of three deferred results selected by the int: showing a downloaded Bitmap in
 * PhotoViewActivity, saving a hidden-picture Bitmap to a timestamped file, or applying a playback
 * state update to PlayerEngine. The last branch batches updates. Each update subtracts its
 * acknowledgement count from the engine's pending total and records any discontinuity and change
 * reason. Only when the total reaches zero does it copy child timelines into the engine's holders,
 * work out the discontinuity position and call updateState.
 */
package com.belvalix.app;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import checks.StateChecks;

import strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mediasource.PeriodId;

import playback.CompositeTimeline;
import playback.EngineInternal;
import playback.MediaTimeline;
import playback.PlaybackState;
import playback.PlayerEngine;

import app.update.DialogUtils;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object argument;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        boolean z = true;
        int i = this.taskType;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                PhotoViewActivity.ImageLoader imageLoader = (PhotoViewActivity.ImageLoader) obj2;
                Bitmap bitmap = (Bitmap) obj;
                imageLoader.activity.photoView.setImageBitmap(bitmap);
                return;
            case 1:
                PictureHideActivity.SaveThread saveThread = (PictureHideActivity.SaveThread) obj2;
                Bitmap bitmap2 = (Bitmap) obj;
                int i3 = PictureHideActivity.SaveThread.STATE;
                saveThread.getClass();
                String folder = StringDecoder.decode("");
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                // The file name is a decoded prefix, then the current time in a decoded pattern,
                // then a decoded suffix, so the name carries the save time.
                sb.append(new SimpleDateFormat(StringDecoder.decode("")).format(new Date()));
                sb.append(StringDecoder.decode(""));
                String fileName = sb.toString();
                PictureHideActivity pictureHideActivity = saveThread.activity;
                String path = DialogUtils.saveBitmap(folder, fileName, bitmap2);
                // A null path means the save produced no file, so the loading dialog is closed
                // here. Otherwise ScanBroadcastListener closes it after the media scan completes.
                if (path != null) {
                    MediaScannerConnection.scanFile(pictureHideActivity, new String[]{path}, null, new ScanBroadcastListener(saveThread, path));
                } else {
                    DialogUtils.loadingDialog.dismiss();
                }
                return;
            default:
                EngineInternal.StateUpdate update = (EngineInternal.StateUpdate) obj;
                PlayerEngine engine = (PlayerEngine) obj2;
                // For example, with 3 pending acks an update carrying 2 leaves 1, and nothing is
                // applied. The next update carrying 1 reaches 0, and its state is applied along
                // with any reasons kept from the earlier update.
                int i4 = engine.pendingAcks - update.ackCount;
                engine.pendingAcks = i4;
                if (update.hasDiscontinuity) {
                    engine.pendingReason = update.discontinuityReason;
                    engine.hasPendingReason = true;
                }
                if (update.hasChangeReason) {
                    engine.pendingChangeReason = update.changeReason;
                }
                if (i4 == 0) {
                    MediaTimeline timeline = update.state.timeline;
                    // Moving from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!engine.state.timeline.isEmpty() && timeline.isEmpty()) {
                        engine.maskingIndex = -1;
                        engine.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is treated as a CompositeTimeline whose children
                        // are assigned to holders by index. The child count must therefore equal
                        // the holder count, and that equality is what checkState is given.
                        List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        StateChecks.checkState(asList.size() == engine.holders.size());
                        for (int i5 = 0; i5 < asList.size(); i5++) {
                            ((PlayerEngine.Holder) engine.holders.get(i5)).timeline = (MediaTimeline) asList.get(i5);
                        }
                    }
                    long j = -9223372036854775807L;
                    if (engine.hasPendingReason) {
                        // No position discontinuity is reported when the period is unchanged and
                        // the content position equals the current start position.
                        if (update.state.periodId.equals(engine.state.periodId) && update.state.contentPositionUs == engine.state.startPositionUs) {
                            z = false;
                        }
                        if (z) {
                            if (timeline.isEmpty() || update.state.periodId.isAd()) {
                                j = update.state.contentPositionUs;
                            } else {
                                // Otherwise the position is made window-relative: for
                                // contentPositionUs 2,000,000 and a period positionInWindowUs of
                                // 500,000, j becomes 2,500,000. Empty timelines and ad periods use
                                // contentPositionUs as it is.
                                PlaybackState state = update.state;
                                PeriodId periodId = state.periodId;
                                long positionUs = state.contentPositionUs;
                                Object periodUid = periodId.periodUid;
                                MediaTimeline.Period period = engine.scratchPeriod;
                                timeline.fillPeriod(periodUid, period);
                                j = positionUs + period.positionInWindowUs;
                            }
                        }
                    } else {
                        j = -9223372036854775807L;
                        z = false;
                    }
                    // The pending reason flag is cleared before updateState so the next batch
                    // starts without it. j stays -9223372036854775807 whenever no discontinuity is
                    // reported.
                    engine.hasPendingReason = false;
                    engine.updateState(update.state, 1, engine.pendingChangeReason, false, z, engine.pendingReason, j, -1);
                    return;
                }
                return;
        }
    }
}
