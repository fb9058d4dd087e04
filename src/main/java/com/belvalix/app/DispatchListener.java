/*
 * Adapts several callback interfaces to screen, player and pool code through one class holding an
 * integer kind and an owner object. Only onLoadMore reads kind; every other callback assumes one
 * fixed owner type, so an instance must be built with the owner that matches the interface it is
 * registered as. It covers load-more events for three lists, a color choice for the LED screen,
 * file decoding and tile display for the nine-grid picture screen, player event fan-out and
 * returning messages to a pool.
 */
package com.belvalix.app;

import android.view.View;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belvalix.app.fragment.Txdq5Fragment;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import colorpicker.ColorPickedListener;
import events.EventFlags;
import events.ListenerRegistry;
import app.update.ImageFilterBase;
import message.PooledMessage;
import playback.PlayerControl;
import playback.PlayerImpl;
import pool.MessagePool;
import refresh.LoadMoreListener;
import refresh.RefreshEvent;
import stream.StreamCallback;
import stream.StreamOperator;

/**
 * 事件分发监听器
 */
public final class DispatchListener implements LoadMoreListener, ColorPickedListener, StreamCallback, StreamOperator, ListenerRegistry.IterationCallback, PooledMessage.Recycler {

    public final int kind;
    public final Object owner;


    public DispatchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onColorPicked(DialogInterface dialog, int color, Integer[] colors) {
        LedActivity.onColorPicked(((LedActivity) this.owner), dialog, color, colors);
    }

    @Override
    public final void onLoadMore(RefreshEvent refreshEvent) {
        // Kind 0 goes to BullyGameActivity, 1 goes to EmoticonActivity, and any other value goes
        // to Txdq5Fragment.
        switch (this.kind) {
            case 0:
                BullyGameActivity.loadMoreGameData((BullyGameActivity) this.owner, refreshEvent);
                break;
            case 1:
                EmoticonActivity.onLoadMore((EmoticonActivity) this.owner, refreshEvent);
                break;
            default:
                Txdq5Fragment.dispatchLoadMore((Txdq5Fragment) this.owner, refreshEvent);
                break;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Maps each File from the stream to whatever PictureNineActivity.decodeFile returns for
        // it; kind is ignored.
        return PictureNineActivity.decodeFile((PictureNineActivity) this.owner, ((File) value));
    }

    @Override
    public final void invoke(Object listener, EventFlags flags) {
        PlayerControl.Listener callback = (PlayerControl.Listener) listener;
        int type = PlayerImpl.eventType;
        // Each registered listener gets the owner as the player and a fresh Events object built
        // for this call.
        callback.onEvents(((PlayerControl) this.owner), new PlayerControl.Events());
    }

    /**
     * Nothing happens while op is null. With a result list, the old images are torn down and the
     * new tiles are shown. Either way the progress bar and the "cutting" label are hidden.
     */
    @Override
    public final void accept(Object value) {
        ImageFilterBase filterFactory = (ImageFilterBase) this.owner;
        List list = (List) value;

        // The PixelOp also serves as the route back to the screen. It is cast to the slice
        // callback to reach its enclosing PictureNineActivity, so op must be that callback type
        // whenever it is set.
        ImageFilterBase.PixelOp pixelOp = filterFactory.op;
        if (pixelOp != null) {
            if (list != null) {
                Bitmap bitmap = filterFactory.bitmap;
                // The source bitmap is recycled as soon as the tiles arrive, and the slicer's
                // reference is cleared so nothing draws from it afterwards.
                bitmap.recycle();
                PictureNineActivity activity = ((PictureNineActivity$SliceCallback) pixelOp).this$0;
                activity.bitmapSlicer.bitmap = null;
                for (ImageView imageView : activity.ninePicImageViews) {
                    imageView.setImageBitmap(null);
                    imageView.setVisibility(View.GONE);
                }
                // Tiles from the previous cut are recycled before the new list replaces them, so
                // only one set stays alive at a time.
                if ((activity.lastDesBitmaps != null)) {
                    Iterator iterator = (activity.lastDesBitmaps).iterator();

                    while (iterator.hasNext()) {
                        Bitmap oldBitmap = (Bitmap) iterator.next();
                        oldBitmap.recycle();
                    }
                }

                activity.lastDesBitmaps = null;

                // The loop bound is the image view count, so the result list must hold at least
                // that many bitmaps; a shorter list throws IndexOutOfBoundsException. Tile i goes
                // into view i.
                for (int index = 0; index < (activity.currentImageViewList).size(); index++) {
                    (activity.currentImageViewList).get(index).setImageBitmap((Bitmap) list.get(index));
                    (activity.currentImageViewList).get(index).setVisibility(View.VISIBLE);
                }
                activity.lastDesBitmaps = list;

                activity.progressView.setVisibility(View.GONE);
                activity.cuttingLabel.setVisibility(View.GONE);
            } else {
                PictureNineActivity activity = ((PictureNineActivity$SliceCallback) pixelOp).this$0;
                activity.progressView.setVisibility(View.GONE);
                activity.cuttingLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void recycle(PooledMessage message) {
        MessagePool messagePool = ((MessagePool) this.owner);
        MessagePool.Entry request = (MessagePool.Entry) message;
        // Clearing code and payload first means a reused entry carries no data from its previous
        // use. The entry is appended to the pool's list with no check for duplicates.
        request.code = 0;
        request.payload = null;
        messagePool.entries.add(request);
    }
}
