/*
 * Shows a pull-to-refresh, two-column staggered grid of images whose URL lists are fetched over
 * the network. A refresh replaces the list shared with the adapter and sets a new adapter. A
 * load-more appends the next page to that same list and reports only the inserted range. Tapping a
 * card opens PhotoViewActivity with that item's URL. SaveImg fetches a bitmap through Glide, then
 * either saves it on a worker thread or puts it in the media store and shares it.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.belvalix.app.AdapterClickListener2;
import com.belvalix.app.BitmapSaveTask;
import com.belvalix.app.ImageCallbackHandler;
import com.belvalix.app.PhotoViewActivity;
import com.belvalix.app.R;
import com.belvalix.app.PlayerCallbacks;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.upload.UploadTask;
import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

import app.update.DialogUtils;

public class Cybz1Fragment extends Fragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Shared with the current adapter: refreshData hands the adapter this exact list and
     * loadMoreData appends to it, so changing it changes what the grid shows.
     */
    private ArrayList<String> listmap = new ArrayList<>();
    private ArrayList<String> listmapa = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Media store entry created by the last share; it is deleted before the next share inserts a
     * new one.
     */
    Uri uri;
    private int pageIndex = 0;
    /**
     * Lets onResume start the automatic refresh only once per fragment instance.
     */
    private boolean isFirstLoad = true;

    private void refreshData(refresh.RefreshEvent _pullToRefreshLayout) {
        getContext();
        if (!DialogUtils.isVpnActive()) {
            UploadTask task = UploadTask.create(getContext(), StringDecoder.decode(""));
            task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
task.listener = new ResponseCallback() { public void onResponse(String response, Exception error) {
                refreshLayout.finishRefresh(false);
                try {
                    // Clearing listmap before reassigning it empties the list the old adapter
                    // still holds, so if parsing below fails, the catch block redraws an empty
                    // grid.
                    map.clear();
                    list.clear();
                    listmap.clear();
                    // Parses the body as a map from string to list of strings and takes one entry
                    // as the new item list; later pages are appended to that list object.
                    listmap = (ArrayList<String>) ((HashMap) new Gson().fromJson(response, new MapListTypeToken().getType())).get(StringDecoder.decode(""));
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // A new two-column vertical staggered layout is set on every refresh;
                    // GAP_HANDLING_NONE leaves items where they land instead of moving them to
                    // close gaps.
                    StaggeredGridLayoutManager _recyclerView1LayoutManager = new StaggeredGridLayoutManager((int)2, StaggeredGridLayoutManager.VERTICAL);_recyclerView1LayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    recyclerView.setLayoutManager(_recyclerView1LayoutManager);
                    recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
                } catch (Exception e) {
                    // Reached only on a failure; redraws the existing adapter, whose list was
                    // already cleared above.
                    if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
                }
            }};
            task.setModeAppend();
        }
    }
    private void loadMoreData(refresh.RefreshEvent _pullToRefreshLayout) {
        getContext();
        if (!DialogUtils.isVpnActive()) {
            pageIndex++;
            UploadTask task = UploadTask.create(getContext(), StringDecoder.decode(""));
            task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
task.listener = new ResponseCallback() { public void onResponse(String response, Exception error) {
                refreshLayout.finishLoadMore(false);
                try {
                    map = new HashMap<>();
                    list.clear();
                    listmapa.clear();
                    // Parses the page the same way as refreshData, but into listmapa, so listmap
                    // is untouched until the append.
                    listmapa = (ArrayList<String>) ((HashMap) new Gson().fromJson(response, new MoreMapListTypeToken().getType())).get(StringDecoder.decode(""));
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    listmap.addAll(listmapa);
                    // The start position is the old length. With 20 items shown and a 10-item
                    // page, listmap grows to 30 and positions 20 through 29 are reported as
                    // inserted. This relies on listmap being the adapter's own list.
                    recyclerView.getAdapter().notifyItemRangeInserted(((int)(double)listmap.size() - (int)(double)listmapa.size()), (int)(double) listmapa.size());
                } catch (Exception e) {
                }
            }};
            task.setModeAppend();
        }
    }public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        ArrayList<String> _data;
        public Recyclerview1Adapter(ArrayList<String> _arr) {
            _data = _arr;
        }
        
        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the XML root's layout params are dropped; the next lines
            // set full width and content height instead.
            View _v = _inflater.inflate(R.layout.item_cybz1, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
            _v.setLayoutParams(_lp);
            return new Recyclerview1Adapter.ViewHolder(_v);
        }
        
        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView card1 = _view.findViewById(R.id.cardview1);
            android.widget.ImageView img = _view.findViewById(R.id.img);
            try {
            // Each URL is loaded at 300 by 500 and center-cropped; any failure is only printed,
            // and binding goes on to set the click listener.
            ImageRequest request = ImageLoader.get().load(_data.get((int)(_position)));
            request.data.resize(300, 500);
            request.centerCrop();
            request.into(img);
} catch(Exception e) {
e.printStackTrace();
}
            
            card1.setOnClickListener(new AdapterClickListener2(this, _position, 4));
        }
        

        /**
         * Public static route to the private openPhotoView for code outside the adapter.
         */
        public static void onItemClick(Recyclerview1Adapter adapterInstance, int position, View v) {
            adapterInstance.openPhotoView(position, v);
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }
        
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
        private void openPhotoView(int position, View v) {
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            String name = getString(R.string.name_picture);
            intent.putExtra("name", name);
            intent.putExtra("url", _data.get(position));
            startActivity(intent);
        }
    }
    public void SaveImg(final String imgurl, final View view, final boolean saveimg) {
        DialogUtils.showLoadingDialog(getContext());
        Glide.with(getContext())
                .asBitmap()
                .load(imgurl)
                .into(new FragmentHolder(this) {
                    @Override
                    public final void onResourceReady(@NonNull Object resource) {
                        final Bitmap bitmap = (Bitmap) resource;
                        if (saveimg) {
                            // Saving runs on a new thread that gets this holder, the target view
                            // and the bitmap, which keeps that work off the callback thread.
                            new Thread(new BitmapSaveTask(this, view, bitmap, 1)).start();
                        } else {
                            DialogUtils.loadingDialog.dismiss();
                            try {
                                // Removes the image inserted by the previous share; on the first
                                // call uri is still null, and any failure is ignored.
                                getContext().getContentResolver().delete(uri, null, null);
                            } catch (Exception ignored) {}
                            // insertImage returns the new entry's URI as a string, which is kept
                            // in uri so the next share can delete it.
                            uri = Uri.parse(MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, StringDecoder.decode(""), null));
                            share.ImageShareHelper.shareImage(getContext(), uri, bitmap);
                        }
                    }
                    @Override
                    public final void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the target, the URL, flag and view are handed to
                        // ImageDownloadSaveTask on a new thread.
                        new Thread(new ImageDownloadSaveTask(this, imgurl, saveimg, view)).start();
                    }
            });
    }
    /**
     * Doubles size until width times height times four, divided by size, is at most 100 MiB, then
     * scales both sides by 1/size; it returns null when size stays 1. For 8000 by 6000 the product
     * is 192,000,000, which is over the 104,857,600 limit, so size becomes 2 (96,000,000) and the
     * copy is 4000 by 3000.
     */
    private Bitmap isCompressImg(Bitmap _bitmap) {
        Bitmap dstbmp = null;
        int mLimit = 100 * 1024 * 1024;
        int imgWidth = _bitmap.getWidth();
        int imgHeight = _bitmap.getHeight();
        int size;
        size = 1;
        while (imgWidth * imgHeight * 4 / size > mLimit) {
            size *= 2;
        }
        if (size > 1) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            float scale = 1 / (float) size;
            matrix.setScale(scale, scale);
            dstbmp = android.graphics.Bitmap.createBitmap(_bitmap, 0, 0, imgWidth, imgHeight, matrix, false);
        }
        return dstbmp;
    }
    public static Cybz1Fragment newInstance() {
        return new Cybz1Fragment();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cybz1, container, false);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        recyclerView = (RecyclerView)view.findViewById(R.id.rv);
        // Keeps up to 9999 off-screen holders cached, so scrolling back reuses bound cells instead
        // of binding them again and reloading their images.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.refreshlayout);

        refreshLayout.setOnRefreshListener(new PlayerCallbacks(5, this));
        refreshLayout.setOnLoadMoreListener(new ImageCallbackHandler(4, this));
    }
    

    
    @Override
    public void onResume() {
        super.onResume();
        if(isFirstLoad){
            refreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }
    /**
     * Public static routes to the private refreshData and loadMoreData, so code outside the class
     * can reach them.
     */
    public static void onRefresh(Cybz1Fragment adapterInstance, SmartRefreshLayout refreshLayout1) {
        adapterInstance.refreshData(refreshLayout1);
    }
    public static void onLoadMore(Cybz1Fragment adapterInstance, refresh.RefreshEvent refreshLayout1) {
        adapterInstance.loadMoreData(refreshLayout1);
    }

    /**
     * First of three abstract layers that each keep the fragment; SaveImg subclasses the last one,
     * FragmentHolder, as its Glide target.
     */
    public abstract static class SaveCallback extends Cybz1Fragment$SaveHandler {
        public final Fragment this$0;

        SaveCallback(Cybz1Fragment fragment) {
            super(fragment);
            this$0 = fragment;
        }
    }

    public abstract static class Holder extends SaveCallback {
        Holder(Cybz1Fragment fragment) {
            super(fragment);
        }
    }

    public abstract static class FragmentHolder extends Holder {
        public final Cybz1Fragment fragment;

        FragmentHolder(Cybz1Fragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }
    }
}
