/*
 * Implements several callback interfaces on one object. Each method casts target to the type it
 * expects, so an instance works only for the interface its target was built for. Tab setup, error
 * handling, time conversion and buffer release each take a single target type. Item selection,
 * load-more and refresh branch on kind. Buffer release returns an output buffer to a decoder's
 * free pool under the pool's lock.
 */
package com.belvalix.app;

import android.content.DialogInterface;

import com.belvalix.app.fragment.Cybz1Fragment;
import com.belvalix.app.fragment.Cybz2Fragment;
import com.belvalix.app.fragment.Txdq2Fragment;
import com.belvalix.app.yellow.VideoActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * One holder for several callbacks; {@code kind} picks the target where a callback
 * serves more than one screen.
 */
public final class PlayerCallbacks implements
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        picker.ItemsSelectedListener,
        functions.ValueConsumer,
        listeners.RefreshListener,
        listeners.LoadMoreListener,
        extractor.BinarySeeker.TimeConverter,
        com.google.android.exoplayer2.source.rtsp.OooO0O0_2.OooO00o_2,
        decoder.DecodedBuffer.Releaser {

    public final int kind;
    public final Object target;

    public PlayerCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int pos) {
        // Ignores kind; target must be the List that configureTab reads.
        DimensionalWallpaperActivity.configureTab((List) target, tab, pos);
    }

    @Override
    public final void onSelectionChanged(refresh.RefreshEvent refresh) {
        // Kind 6 goes to Cybz2Fragment, and every other kind goes to VideoActivity.
        switch (kind) {
            case 6:
                Cybz2Fragment.loadMore((Cybz2Fragment) target, refresh);
                break;
            default:
                VideoActivity.onLoadMore((VideoActivity) target, refresh);
                break;
        }
    }

    @Override
    public final void onItemsSelected(DialogInterface dialog, int position, Integer[] data) {
        switch (kind) {
            // Kind 3 goes to PictureTextActivity, and every other kind goes to QRCodeActivity.
            case 3:
                ((PictureTextActivity) target).onColorSelected(dialog, position, data);
                break;
            default:
                QRCodeActivity.onColorSelected((QRCodeActivity) target, dialog, position, data);
                break;
        }
    }

    @Override
    public final void accept(Object data) {
        // Target must be a PictureNineActivity, and the consumed value must be a Throwable.
        PictureNineActivity.onError((PictureNineActivity) target, (Throwable) data);
    }

    @Override
    public final void onRefreshLoad(SmartRefreshLayout refresh) {
        switch (kind) {
            // Kind 5 goes to Cybz1Fragment, and every other kind goes to Txdq2Fragment.
            case 5:
                Cybz1Fragment.onRefresh((Cybz1Fragment) target, refresh);
                break;
            default:
                Txdq2Fragment.refresh((Txdq2Fragment) target, refresh);
                break;
        }
    }

    @Override
    public final long adjustSeekPosition(long positionUs) {
        extractor.StreamInfo player = (extractor.StreamInfo) target;
        // Converts microseconds to a sample index by multiplying before dividing, so 2 500 000 µs
        // at 44 100 Hz gives 110 250. At 44 100 Hz the product overflows a long only past about
        // 2×10^14 µs.
        long frameIndex = positionUs * player.sampleRate / 1000000L;

        // Clamps the index to 0 through totalSamples − 1, so a time past the end maps to the last
        // sample.
        return media.MediaUtil.constrainValue(frameIndex, 0L, player.totalSamples - 1L);
    }

    @Override
    public final void releaseBuffer(decoder.DecodedBuffer buffer) {
        // Target must be a codec.CodecDecoder; its pool fields are read through the
        // BufferedDecoder type.
        decoder.BufferedDecoder pool = (codec.CodecDecoder) target;

        codec.CodecBuffer holder = (codec.CodecBuffer) buffer;
        // Resetting the holder and pushing it onto freeOutputs happen under pool.lock, and
        // freeOutputCount serves as the stack size. notify wakes one thread waiting on that lock,
        // and only when queued inputs exist.
        synchronized (pool.lock) {
            holder.flags = 0;
            holder.data = null;
            int index = pool.freeOutputCount++;
            pool.freeOutputs[index] = holder;

            boolean valid = !pool.queuedInputs.isEmpty() && pool.freeOutputCount > 0;
            if (valid)
                pool.lock.notify();
        }
    }
}
