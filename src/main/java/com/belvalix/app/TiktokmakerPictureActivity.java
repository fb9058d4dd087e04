package com.belvalix.app;

import android.view.View;

/**
 * Short video maker: the GifmakerPictureActivity screen over the pictures of another placeholder service.
 */
public class TiktokmakerPictureActivity extends GifmakerPictureActivity {
    @Override
    String service() {
        return "https://tiktokmaker.example/pictures.json";
    }

    @Override
    int title() {
        return R.string.Tiktok;
    }

    @Override
    View.OnClickListener backListener() {
        return new MultiClickDispatcher(2, this);
    }

    @Override
    View.OnClickListener itemListener(Recyclerview1Adapter adapter, int position) {
        return new AdapterClickListener3(adapter, position, 2);
    }
}
