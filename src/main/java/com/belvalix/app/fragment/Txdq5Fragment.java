/*
 * Fetches text from a server, cuts it into items and shows each item as a card with a caption and
 * an image loaded by Glide. A refresh rebuilds the shared listmap and gives the RecyclerView a new
 * adapter over that same list. A load-more parses the next page into listmapa, appends it to
 * listmap and notifies the existing adapter. Both requests run only when DialogUtils.isVpnActive()
 * returns false. The views must be found in onViewCreated before onResume starts the first
 * refresh, and a refresh must set the adapter before load-more can notify it. Tapping a card opens
 * Avatar1Activity with three values taken from that item.
 */
package com.belvalix.app.fragment;

import callback.ResponseCallback;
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

import app.update.DialogUtils;
import app.upload.UploadTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvalix.app.Avatar1Activity;
import com.belvalix.app.DispatchListener;
import com.belvalix.app.ImageCallbackHandler;
import com.belvalix.app.ItemClickListener3;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import refresh.RefreshEvent;

public class Txdq5Fragment extends Fragment {

	private RecyclerView rv;
	private SmartRefreshLayout srl;

	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Backs the adapter directly: the adapter keeps this same list object, so anything added here
	 * becomes visible to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the most recent load-more page; its size gives the range of rows to insert.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Page counter: a refresh sets it to 1 and each load-more raises it before building its
	 * request.
	 */
	private int page = 0;
	private boolean isFirstLoad = true; //是否第一次加载

	private void onRefresh(RefreshEvent e) {
		if (!DialogUtils.isVpnActive()) {
			// Resetting to 1 makes the next load-more request page 2.
			page = 1;
			UploadTask avatarRequest = UploadTask.create(getContext(),   StringDecoder.decode("") );
			avatarRequest.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			avatarRequest.listener = new ResponseCallback() {
				@Override
				public final void onResponse(String data, Exception err) {
					// Ends the refresh indicator before parsing, so it stops even when parsing
					// throws.
					srl.finishRefresh(false);
					{
						try {
							map.clear();
							list.clear();
							listmap.clear();
							// Takes the text between two markers in the response and splits it,
							// one piece per item.
							list = new ArrayList<>(Arrays.asList( DialogUtils.extractBetween(data,   StringDecoder.decode(""),  StringDecoder.decode("")).split( StringDecoder.decode("") )));
							for(int _repeat1 = 0; _repeat1 < (int)(list.size()); _repeat1++) {
								// A new map for each item keeps the entries distinct; reusing one
								// map would make every row show the last item.
								map = new HashMap<>();
								map.put( StringDecoder.decode(""),  StringDecoder.decode("") .concat(  DialogUtils.extractBetween((String)list.get((int)(_repeat1)), StringDecoder.decode(""), StringDecoder.decode("")) ));
								map.put( StringDecoder.decode(""),  DialogUtils.extractBetween((String)list.get((int)(_repeat1)), StringDecoder.decode(""), StringDecoder.decode("")) );
								map.put( StringDecoder.decode(""),  StringDecoder.decode("") .concat(  DialogUtils.extractBetween((String)list.get((int)(_repeat1)), StringDecoder.decode(""), StringDecoder.decode("")) ));
								listmap.add(map);
							}
							TransitionManager.beginDelayedTransition(srl, new AutoTransition());
							// The adapter wraps listmap itself rather than a copy, which is what
							// lets onLoadMore extend it in place.
							rv.setAdapter(new Recyclerview1Adapter(listmap));
						} catch(Exception e) {

						}
					}
				}
			};
			avatarRequest.setModeAppend();
		}
	}


	private void onLoadMore(RefreshEvent e) {
		if (!DialogUtils.isVpnActive()) {
			page++;
			// The page number goes between two fixed parts of the request address, for example
			// page 2 right after a refresh.
			UploadTask avatarRequest = UploadTask.create(getContext(),   StringDecoder.decode("") +String.valueOf((long)(page))+  StringDecoder.decode("")  );
			avatarRequest.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			avatarRequest.listener = new ResponseCallback() {
				@Override
				public final void onResponse(String data, Exception err) {
					srl.finishLoadMore(false);
					{
						try {
							map = new HashMap<>();
							list.clear();
							// Cleared so listmapa holds only this page's items.
							listmapa.clear();
							list = new ArrayList<>(Arrays.asList( DialogUtils.extractBetween(data,   StringDecoder.decode(""),  StringDecoder.decode("")).split( StringDecoder.decode("") )));
							for(int _repeat1 = 0; _repeat1 < (int)(list.size()); _repeat1++) {
								map = new HashMap<>();
								map.put( StringDecoder.decode(""),  StringDecoder.decode("") .concat(  DialogUtils.extractBetween((String)list.get((int)(_repeat1)), StringDecoder.decode(""), StringDecoder.decode("")) ));
								map.put( StringDecoder.decode(""),  DialogUtils.extractBetween((String)list.get((int)(_repeat1)), StringDecoder.decode(""), StringDecoder.decode("")) );
								map.put( StringDecoder.decode(""),  StringDecoder.decode("") .concat(  DialogUtils.extractBetween((String)list.get((int)(_repeat1)), StringDecoder.decode(""), StringDecoder.decode("")) ));
								listmapa.add(map);
							}
							TransitionManager.beginDelayedTransition(srl, new AutoTransition());
							listmap.addAll(listmapa);
							// The start index is the old size. With 20 rows and 10 new ones,
							// listmap grows to 30, so rows 20 to 29 are inserted. This relies on
							// an adapter set by an earlier refresh.
							rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
						} catch(Exception e) {

						}
					}
				}
			};
			avatarRequest.setModeAppend();
		}
	}

	/**
	 * Static entry points that forward to the private handlers, so code outside the class can
	 * trigger a refresh or a load-more.
	 */
	public static void dispatchLoadMore(Txdq5Fragment fragment, RefreshEvent event) {
		fragment.onLoadMore(event);
	}

	public static void dispatchRefresh(Txdq5Fragment fragment, SmartRefreshLayout layout) {
		fragment.onRefresh(layout);
	}

	public static Txdq5Fragment newInstance() {
		Txdq5Fragment fragment = new Txdq5Fragment();

		return  fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager adds the view itself.
		View _view = _inflater.inflate(R.layout.details_category, _container, false);

		return _view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// 只在第一次加载时刷新
		if (isFirstLoad) {
			srl.autoRefresh();
			isFirstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View _view, @Nullable Bundle _savedInstanceState) {
		super.onViewCreated(_view, _savedInstanceState);
		rv = _view.findViewById(R.id.rv);
		// A large cache keeps bound item views around instead of rebinding them when they scroll
		// back into view.
		rv.setItemViewCacheSize(9999);
		srl = _view.findViewById(R.id.srl);

		srl.setOnRefreshListener(new ImageCallbackHandler(6, this));
		srl.setOnLoadMoreListener(new DispatchListener(4, this));
	}


	/**
	 * Shows one card per map; binding reads the fragment's listmap, while clicks read _data, and
	 * these are the same list.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			LayoutInflater _inflater = (LayoutInflater)_v.getContext().getSystemService( StringDecoder.decode("") );
			// Inflated with no parent, so the layout params are set by hand next.
			View _v0 = _inflater.inflate(R.layout.custom_iptupian, null);
			// Row height is half of the screen width after subtracting DialogUtils.dpToPx(20). A
			// 1080-pixel screen where that call returns 60 gives (1080 - 60) / 2 = 510 pixels.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT, ((int)getResources()
					.getDisplayMetrics().widthPixels - (int)DialogUtils.dpToPx(getContext(), 20.0F)) / 2);
			_v0.setLayoutParams(_lp);
			return new ViewHolder(_v0);
		}

		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
			TextView text1 = _view.findViewById(R.id.text1);
			ImageView image1 = _view.findViewById(R.id.image1);
			
			text1.setText((String)listmap.get((int)_position).get( StringDecoder.decode("") ));
			Glide.with(getContext()).load(listmap.get((int)_position).get( StringDecoder.decode("") )).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(image1);
			// The listener receives this adapter and the position, which it can pass to
			// onItemClick.
			cardview1.setOnClickListener(new ItemClickListener3(this, (int)_position,   3 ));
		}
		
		/**
		 * Copies three of the item's values into the intent extras and opens Avatar1Activity. The
		 * cast requires the fragment to be hosted by an Activity.
		 */
		public void onItemClick(int position, View view)
		{
			Intent intent = new Intent((Activity)getContext(),Avatar1Activity.class);
			intent.putExtra(StringDecoder.decode(""),(String)_data.get((int)position).get( StringDecoder.decode("") ));
			intent.putExtra(StringDecoder.decode(""),(String)_data.get((int)position).get( StringDecoder.decode("") ));
			intent.putExtra(StringDecoder.decode(""),(String)_data.get((int)position).get( StringDecoder.decode("") ));
			startActivity(intent);
		}

		@Override
		public int getItemCount() {
			return _data.size();
		}

		/**
		 * Holds no view references, so onBindViewHolder looks up the card, text and image on every
		 * bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}

}
