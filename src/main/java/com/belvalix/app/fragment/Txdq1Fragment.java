/*
 * Shows a refreshable, pageable list of entries scraped from a text response. Pull-to-refresh
 * calls loadFirstPage, load-more calls loadNextPage, and the first onResume starts the initial
 * refresh. Both loaders send a request only when DialogUtils.isVpnActive() returns false. They cut
 * the response into entries with extractBetween and split, then store three fields per entry in a
 * HashMap. listmap is the one list shared with Recyclerview1Adapter: a refresh rebuilds it and
 * installs a new adapter, while load-more appends to it and notifies the inserted range. Tapping a
 * card opens Avatar1Activity with that entry's fields as extras.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.belvalix.app.Avatar1Activity;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.update.DialogUtils;
import app.upload.UploadTask;
import callback.ResponseCallback;
import refresh.RefreshEvent;

public class Txdq1Fragment extends Fragment {

    /**
     * Scratch map for the entry being parsed; a fresh instance is made per entry so each list row
     * keeps its own map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest load-more batch, so its size gives the count and start of the range
     * inserted into listmap.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Page counter: a refresh resets it to 1, and each load-more bumps it before building that
     * page's URL.
     */
    private int page = 0;
    /**
     * Lets onResume trigger the automatic refresh once, not on every return to the fragment.
     */
    private boolean isFirstLoad = true;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    public static Txdq1Fragment newInstance() {
        return new Txdq1Fragment();
    }

    public void loadFirstPage(RefreshEvent _param2) {
        if (!DialogUtils.isVpnActive()) {
            page = 1;
            // The listener is assigned before setModeAppend is called, so it is already in place
            // for whatever that call starts.
            UploadTask task = UploadTask.create(getContext(), StringDecoder.decode(""));
            task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            task.listener = new ResponseCallback() { public void onResponse(String vul, Exception exception) {
                // The refresh indicator is closed before parsing, so it stops even when parsing
                // throws and the catch below swallows the error.
                refreshLayout.finishRefresh(false);
                try {
                    map.clear();
                    list.clear();
                    listmap.clear();
                    // Split the page body into entries and pull each entry's fields
                    list = new ArrayList<>(Arrays.asList(DialogUtils.extractBetween(vul, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                    for (int i = 0; i < list.size(); i++) {
                        map = new HashMap<>();
                        // Two of the three fields get a decoded prefix joined by concat; the
                        // middle field is stored as extracted.
                        map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                        map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
                        map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                        listmap.add(map);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // A new adapter is built on listmap itself, so later appends by loadNextPage
                    // reach this adapter without replacing it.
                    recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
                } catch (Exception e) {
                }
            }};
            task.setModeAppend();
        }

    }

    void loadNextPage(RefreshEvent _param2) {
        if (!DialogUtils.isVpnActive()) {
            page++;
            // The page number sits between a decoded prefix and suffix; after a refresh sets page
            // to 1, the first load-more requests page 2.
            UploadTask task = UploadTask.create(getContext(), StringDecoder.decode("") + page + StringDecoder.decode(""));
            task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            task.listener = new ResponseCallback() { public void onResponse(String vul, Exception exception) {
                refreshLayout.finishLoadMore(false);
                try {
                    map = new HashMap<>();
                    list.clear();
                    listmapa.clear();
                    list = new ArrayList<>(Arrays.asList(DialogUtils.extractBetween(vul, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                    for (int i = 0; i < list.size(); i++) {
                        map = new HashMap<>();
                        map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                        map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
                        map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
                        listmapa.add(map);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    listmap.addAll(listmapa);
                    // Example: listmap holds 20 rows and the batch has 10, so after addAll listmap
                    // has 30 and the insert is reported from position 30 − 10 = 20 for 10 items.
                    recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                } catch (Exception e) {
                }
            }};
            task.setModeAppend();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View _view = inflater.inflate(R.layout.txdq1, container, false);
        return _view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerview1);
        // A very large cache keeps scrolled-off rows built, so they are not rebound and their
        // images are not reloaded when scrolled back.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.refreshlayout1);
        refreshLayout.setOnRefreshListener(_param2 -> loadFirstPage(_param2));
        refreshLayout.setOnLoadMoreListener(_param2 -> loadNextPage(_param2));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            // autoRefresh fires the refresh listener set in onViewCreated, so the first load runs
            // through loadFirstPage.
            refreshLayout.autoRefresh();
            isFirstLoad = false;
        }

    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        ArrayList<HashMap<String, Object>> _data;

        /**
         * Keeps a reference to the list, not a copy; because the caller passes listmap, the
         * appends and clears on that list change what this adapter shows.
         */
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
            // The item view is inflated without a parent, so its layout params are set by hand
            // just below.
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecoder.decode(""));
            View _v = _inflater.inflate(R.layout.zhibofgxl1, null);
            // The width is MATCH_PARENT (-1) and the height is half of the screen width less 20dp.
            // Example: 1080 px wide at density 3 gives (1080 − 60) / 2 = 510 px.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - DialogUtils.dpToPx(getContext(), 20.0F)) / 2);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, int _position) {
            View _view = _holder.itemView;

            final MaterialCardView materialcardview1 = _view.findViewById(R.id.materialcardview1);
            final TextView username1 = _view.findViewById(R.id.username1);
            final ImageView imageview1 = _view.findViewById(R.id.imageview1);

            // Reads listmap directly rather than _data; they are the same object because the
            // adapter is only built from listmap.
            username1.setText((CharSequence) listmap.get(_position).get(StringDecoder.decode("")));
            com.bumptech.glide.Glide.with(getContext())
                    .load(listmap.get(_position).get(StringDecoder.decode(""))).centerCrop()
                    .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageview1);

            // The position is captured at bind time; it stays valid while rows are only appended,
            // and a refresh installs a new adapter.
            materialcardview1.setOnClickListener(v -> openDetail(_position, v));
        }

        public void openDetail(int position, View v) {

            Intent i = new Intent((Activity) getContext(), Avatar1Activity.class);
            // Each extra is cast to String, matching the String values stored by the loaders.
            i.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));
            i.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));
            i.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));
            startActivity(i);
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

    }

}
