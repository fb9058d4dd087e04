package com.belvalix.app;

public final class AdapterClickListener4 implements android.view.View.OnClickListener {
    // Selects which adapter's item handler is called.
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener4(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        int position = this.position;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0:
                com.belvalix.app.IconSearchActivity.Recyclerview1Adapter.onItemClick((com.belvalix.app.IconSearchActivity.Recyclerview1Adapter) adapter, position, view);
                return;
            case 1:
                com.belvalix.app.SgameActivity.Recyclerview1Adapter.onItemClick((com.belvalix.app.SgameActivity.Recyclerview1Adapter) adapter, position, view);
                return;
            case 2:
                ((com.belvalix.app.WebPictureActivity.Recyclerview1Adapter) adapter).showImageDialog(position, view);
                return;
            case 3:
                com.belvalix.app.fragment.Home1Fragment.CompanyInfoAdapter.onItemClick((com.belvalix.app.fragment.Home1Fragment.CompanyInfoAdapter) adapter, position, view);
                return;
            case 4:
                com.belvalix.app.yellow.VideoActivity.Recyclerview1Adapter.onItemClick((com.belvalix.app.yellow.VideoActivity.Recyclerview1Adapter) adapter, position, view);
                return;
            default:
                com.belvalix.app.yellow.ZhiboActivity.Recyclerview1Adapter.onItemClick((com.belvalix.app.yellow.ZhiboActivity.Recyclerview1Adapter) adapter, position, view);
                return;
        }
    }
}
