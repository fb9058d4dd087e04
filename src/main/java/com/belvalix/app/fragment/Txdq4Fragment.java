/*
 * Shows a grid of cards whose rows are cut out of text responses fetched through UploadTask, and
 * sends no request while DialogUtils reports an active VPN. A refresh, which the first onResume
 * also starts, sets pageIndex to 1, rebuilds listmap from the response and installs a new
 * Recyclerview1Adapter over it. Load more raises pageIndex, parses that page into listmapa and
 * appends it to listmap. Each response is narrowed with extractBetween and split into rows, and
 * each row becomes a map of three strings. Load more can only insert rows once a refresh has set
 * the adapter.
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

import com.bumptech.glide.Glide;
import com.belvalix.app.Avatar1Activity;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import callback.ResponseCallback;
import app.update.DialogUtils;
import app.upload.UploadTask;
import refresh.RefreshEvent;

public class Txdq4Fragment extends Fragment {
	
	/**
	 * Row map under construction; each loop pass replaces it with a new map so rows already added
	 * to a list keep their own entries.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Backing list for the adapter; refresh replaces its contents and load more appends to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Rows parsed from the latest load-more page only, used to work out where the inserted range
	 * starts.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	
	/**
	 * Page number put into the load-more URL; refresh resets it to 1, so the first load more after
	 * a refresh asks for page 2.
	 */
	private int pageIndex = 0;
	
	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	
	/**
	 * Makes onResume trigger autoRefresh only once per fragment instance, so returning to the
	 * screen keeps the loaded list.
	 */
	private boolean isFirstLoad = true;

	public static Txdq4Fragment newInstance() {
		Txdq4Fragment fragment = new Txdq4Fragment();
		return fragment;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_txdq4, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// refreshLayout is set in onViewCreated, which runs before onResume, so it is not null
		// here.
		if (isFirstLoad) {
			refreshLayout.autoRefresh();
			isFirstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.recyclerview1);
		// Keeps up to 9999 off-screen item views instead of handing them back for rebinding.
		recyclerView.setItemViewCacheSize(9999);
		
		refreshLayout = view.findViewById(R.id.refresh_layout);
		refreshLayout.setOnRefreshListener(refresh -> {
			onRefreshRequested(this, (SmartRefreshLayout) refresh);
		});

		refreshLayout.setOnLoadMoreListener(refresh -> {
			onLoadMoreRequested(this, refresh);
		});
	}
	
	public static void onLoadMoreRequested(Txdq4Fragment fragment, RefreshEvent refresh) {
		fragment.loadMoreData(refresh);
	}
	
	private void loadMoreData(RefreshEvent refresh) {
		if (!DialogUtils.isVpnActive()) {
			// Raised before the request, so a failed or empty page is still counted and the next
			// load more moves on to the following page.
			pageIndex++;
			UploadTask request = UploadTask.create(
				getContext(), 
				StringDecoder.decode("") + pageIndex + StringDecoder.decode("")
			);
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.listener = new ResponseCallback() {
				@Override
				public final void onResponse(String response, Exception error) {
					
					// Stops the load-more indicator before parsing, so an exception in the try
					// block cannot leave it running.
					refreshLayout.finishLoadMore(false);
					
					try {
						map = new HashMap<>();
						list.clear();
						listmapa.clear();
						
						// The response part between two markers is split into one string per row;
						// if the markers or separator are absent, there may be no rows.
						List<String> temp = Arrays.asList(
							DialogUtils.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))
						);
						list = new ArrayList<>(temp);
						
						int listSize = list.size();
						for (int i = 0; i < listSize; ++i) {
							map = new HashMap<>();
							map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
							map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
							map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
							
							listmapa.add(map);
						}
						
						
						// The delayed transition animates the layout change caused by the insert
						// notification below.
						TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
						listmap.addAll(listmapa);
						
						// The start index equals the old size; with 20 rows shown and 10 new ones,
						// that gives notifyItemRangeInserted(20, 10). If no refresh has set an
						// adapter, getAdapter() returns null and the empty catch drops the
						// failure.
						recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
						
					} catch (Exception e) {}
				}
			};
			// Called last, after the header and listener are in place.
			request.setModeAppend();
		}
	}

	public static void onRefreshRequested(Txdq4Fragment fragment, SmartRefreshLayout refresh) {
		fragment.refreshData(refresh);
	}
	
	private void refreshData(RefreshEvent refresh) {
		if (!DialogUtils.isVpnActive()) {
			pageIndex = 1;
			UploadTask request = UploadTask.create(
				getContext(), 
				StringDecoder.decode("")
			);
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.listener = new ResponseCallback() {
				@Override
				public final void onResponse(String response, Exception error) {
					
					// Ends the refresh animation before parsing, whatever the response holds.
					refreshLayout.finishRefresh(false);
					
					try {
						map.clear();
						list.clear();
						// Cleared before parsing, so if parsing fails, the list stays empty until
						// the next refresh.
						listmap.clear();
						
						List<String> temp = Arrays.asList(
							DialogUtils.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))
						);
						list = new ArrayList<>(temp);
						
						int listSize = list.size();
						for (int i = 0; i < listSize; ++i) {
							map = new HashMap<>();
							map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
							map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
							map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
							listmap.add(map);
						}
						
						
						TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
						
						// A new adapter is set on every refresh rather than notifying the old one,
						// so all rows are bound again.
						recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
						
					} catch (Exception e) {}
				}
			};
			request.setModeAppend();
		}
	}
	
	/**
	 * Binds the fragment's row maps to card views; the list passed in is listmap, so _data and
	 * listmap are the same list.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		/**
		 * Runs the click listener that onBindViewHolder set on that view.
		 */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			view.callOnClick();
		}
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated with no parent, so the layout params are set in code below.
			View _v = _inflater.inflate(R.layout.txdq_card, null);
			// Item height is half of the screen width minus 20dp
			int screenWidth = getResources().getDisplayMetrics().widthPixels;
			// With a 1080 px screen and dpToPx returning 60, the height is (1080 - 60) / 2 = 510
			// px; the width fills the parent.
			int dynamicWidth = (screenWidth - DialogUtils.dpToPx(getContext(), 20.0F)) / 2;
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				dynamicWidth);
			
			_v.setLayoutParams(_lp);
			
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			MaterialCardView highcardview = _view.findViewById(R.id.highcardview);
			TextView bdhdsfds = _view.findViewById(R.id.bdhdsfds);
			ImageView highimageview = _view.findViewById(R.id.highimageview);
			
			// Reads from the fragment's listmap; this is the same list as _data.
			bdhdsfds.setText((CharSequence) listmap.get((int)_position).get(StringDecoder.decode("")));
			
			Glide.with(getContext()).load(listmap.get((int)_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(highimageview);
			
			highcardview.setOnClickListener(new View.OnClickListener() {
				public void onClick(View _view) {
					
					
					// The context is cast to Activity, so the fragment must be attached to an
					// Activity.
					Intent i = new Intent((Activity) getContext(), Avatar1Activity.class);
					// Sends three strings from the clicked row as extras to Avatar1Activity;
					// _position is captured when the card is bound.
					i.putExtra(StringDecoder.decode(""), (String) _data.get((int)_position).get(StringDecoder.decode("")));i.putExtra(StringDecoder.decode(""), (String) _data.get((int)_position).get(StringDecoder.decode("")));i.putExtra(StringDecoder.decode(""), (String) _data.get((int)_position).get(StringDecoder.decode("")));startActivity(i);
					
				}
			});
		}
		
		@Override
		public int getItemCount() {
			// The count comes from _data; load more changes it in place and reports the change
			// through notifyItemRangeInserted.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
