/*
 * Adapts refresh, load-more, color-picker and stream callbacks for wallpaper, fragment, watermark
 * and picture screens, using an integer kind and an owner object. onLoadMore and onRefresh pick a
 * target by kind. accept, onColorPicked and apply ignore kind and cast the owner or the value to
 * one fixed type. apply cuts a bitmap into nine equal tiles separated by gaps.
 */
package com.belvalix.app;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.belvalix.app.fragment.Cybz1Fragment;
import com.belvalix.app.fragment.Txdq2Fragment;
import com.belvalix.app.fragment.Txdq5Fragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import colorpicker.ColorPickedListener;
import refresh.LoadMoreListener;
import refresh.RefreshListener;
import refresh.RefreshEvent;
import stream.StreamCallback;
import stream.StreamOperator;

/**
 * 图像回调处理
 */
public final class ImageCallbackHandler implements RefreshListener, StreamOperator, ColorPickedListener, LoadMoreListener, StreamCallback, com.google.android.exoplayer2.source.rtsp.OooOO0_2.OooO0O0_2 {

    public final int kind;
    public final Object owner;

    public ImageCallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onColorPicked(DialogInterface dialog, int color, Integer[] colors) {
        PictureWaterActivity.onColorPicked(((PictureWaterActivity) this.owner), dialog, color, colors);
    }

    @Override
    public final void onLoadMore(RefreshEvent event) {
        // Kind 3 goes to Wallpaper1Activity, 4 goes to Cybz1Fragment, and any other value,
        // including 0, goes to Txdq2Fragment.
        switch (this.kind) {
            case 3:
                Wallpaper1Activity.handleLoadMore((Wallpaper1Activity) this.owner, event);
                break;
            case 4:
                Cybz1Fragment.onLoadMore((Cybz1Fragment) this.owner, event);
                break;
            default:
                Txdq2Fragment.loadMore((Txdq2Fragment) this.owner, event);
                break;
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        // Kind 0 goes to BullyGameActivity and every other value goes to Txdq5Fragment; this
        // numbering differs from onLoadMore's.
        switch (this.kind) {
            case 0:
                BullyGameActivity.refreshGameData((BullyGameActivity) this.owner, layout);
                break;
            default:
                Txdq5Fragment.dispatchRefresh((Txdq5Fragment) this.owner, layout);
                break;
        }
    }
    @Override
    public final void accept(Object value) {
        DeWatermark1Activity where = (DeWatermark1Activity) this.owner;
        String url = (String) value;
        where.loadUrlInWebView(url);
    }
    @Override
    public final Object apply(Object value) {
        Bitmap image = (Bitmap) value;
        // 按 3x3 网格计算每格的宽高及格间间隔（总宽 = 667 * 3 + 24 * 2）
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        // Integer division truncates, so sizes round down. For a 1000-pixel-wide image the tile
        // width is 667000/2049 = 325 and the gap is 24000/2049 = 11. That gives tiles at 0, 336
        // and 672, ending at 997, inside the image.
        int sepW = imageWidth * 667 / (667 * 3 + 24 * 2);
        int sepH = imageHeight * 667 / (667 * 3 + 24 * 2);
        int sepGapW = imageWidth * 24 / (667 * 3 + 24 * 2);
        int sepGapH = imageHeight * 24 / (667 * 3 + 24 * 2);
        List list = new ArrayList();

        // The outer x steps rows (vertical offset) and the inner y steps columns. The list is
        // therefore in row order: top-left, top-middle, top-right, then the next row.
        for (int x = 0; x < 3; ++x) {
            for (int y = 0; y < 3; ++y) {
                Bitmap pixelBmp = Bitmap.createBitmap(image, (sepW + sepGapW) * y, (sepH + sepGapH) * x, sepW, sepH);
                list.add(pixelBmp);

            }
        }


        return list;
    }
}
