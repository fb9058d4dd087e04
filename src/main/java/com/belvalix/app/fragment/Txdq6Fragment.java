/*
 * Shows a card list filled from paged network responses, with pull-to-refresh and load-more driven
 * by a SmartRefreshLayout. onViewCreated binds the views and listeners, and the first onResume
 * triggers a refresh. refreshFirstPage resets to page 1, rebuilds listmap and installs a new
 * adapter over it, while loadNextPage parses the next page into listmapa and appends it to
 * listmap. Tapping a card opens Avatar1Activity with that item's three fields. Both requests are
 * skipped whenever DialogUtils.isVpnActive() returns true.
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
import com.bumptech.glide.Priority;
import com.belvalix.app.Avatar1Activity;
import com.belvalix.app.AdapterClickListener2;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import refresh.RefreshEvent;
import app.upload.UploadTask;
import callback.ResponseCallback;
import app.update.DialogUtils;

public class Txdq6Fragment extends Fragment {
	
	/**
	 * Every parsed item gets a fresh HashMap before it is stored, so entries already in listmap
	 * are not overwritten through this field.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Items the adapter displays; refresh replaces its contents and load-more appends to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the most recently loaded page until it is appended to listmap.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Refresh sets this to 1, so the first load-more after it requests page 2.
	 */
	private int page = 0;
	
	/**
	 * Limits the automatic refresh to the first resume, not every return to the foreground.
	 */
	private boolean isFirstLoad = true;
	
	private RecyclerView rv;
	private SmartRefreshLayout srl;
	
	public static Txdq6Fragment newInstance() {
		return new Txdq6Fragment();
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.txdq, container, false);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (isFirstLoad) {
			// srl is assigned in onViewCreated, which runs before onResume, so it is set by this
			// point.
			srl.autoRefresh();
			isFirstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		rv = v.findViewById(R.id.recyclerview1);
		// Lets up to 9999 off-screen item views stay cached instead of being recycled and rebound.
		rv.setItemViewCacheSize(9999);
		srl = v.findViewById(R.id.smartrefreshlayout1);
		srl.setOnRefreshListener(this::refreshFirstPage);
		srl.setOnLoadMoreListener(this::loadNextPage);
	}
	
	private void refreshFirstPage(RefreshEvent refreshLayout) {
		if (!DialogUtils.isVpnActive()) {
			page = 1;
			UploadTask uploadTask = UploadTask.create(
			getContext(),
			StringDecoder.decode(""));
			uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			uploadTask.listener = new ResponseCallback() { public void onResponse(String result, Exception error) {
				// Runs before parsing, so the refresh indicator stops even when the response is
				// null or cannot be parsed.
				srl.finishRefresh(false);
				// Any exception in parsing is swallowed, so a failed response shows no error and
				// no new adapter is installed.
				try {
					map.clear();
					list.clear();
					listmap.clear();
					// The part of the response between two markers is split into one string per
					// item; the loop then pulls three fields from each with extractBetween, with i
					// and count advancing together.
					list = new ArrayList<>(Arrays.asList(DialogUtils.extractBetween(result, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode("")))); int i=0;
					for(int count = 0; count < list.size(); count++) {
						map = new HashMap<>();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(((int)(i))), StringDecoder.decode(""), StringDecoder.decode(""))));
						map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(((int)(i))), StringDecoder.decode(""), StringDecoder.decode("")));
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(((int)(i))), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmap.add(map);
						i++;
					}
					TransitionManager.beginDelayedTransition(srl, new AutoTransition());
					// A new adapter over listmap is installed on each refresh, so the whole list
					// is redrawn.
					rv.setAdapter(new Recyclerview1Adapter(listmap));
				} catch(Exception ignored) {}
			}};
			uploadTask.setModeAppend();
		}
	}
	
	private void loadNextPage(RefreshEvent refreshLayout) {
		if (!DialogUtils.isVpnActive()) {
			// Incremented before the URL is built, because the URL embeds the new page number.
			page++;
			UploadTask uploadTask = UploadTask.create(
			getContext(),
			StringDecoder.decode("") + page
			+ StringDecoder.decode(""));
			uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			uploadTask.listener = new ResponseCallback() { public void onResponse(String result, Exception error) {
				srl.finishLoadMore(false);
				try {
					map = new HashMap<>();
					list.clear();
					listmapa.clear();
					list = new ArrayList<>(Arrays.asList(DialogUtils.extractBetween(result, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode("")))); int index = 0;
					for(int i = 0; i < list.size(); i++) {
						map = new HashMap<>();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(index), StringDecoder.decode(""), StringDecoder.decode(""))));
						map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(index), StringDecoder.decode(""), StringDecoder.decode("")));
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(index), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmapa.add(map);
						index++;
					}
					TransitionManager.beginDelayedTransition(srl, new AutoTransition());
					// With 20 items already in listmap and a page of 10, listmap.size() becomes 30
					// here, so the notified range starts at 30 - 10 = 20 and covers 10 items.
					listmap.addAll(listmapa);
					// The new page is appended after the existing items
					rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
				} catch(Exception ignored) {}
			}};
			uploadTask.setModeAppend();
		}
	}
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		// Entry point used by the item click listener
		public static void handleItemClick(Recyclerview1Adapter adapter, int position, View view) {
			// Delegates to the private openItem, which uses the enclosing fragment's getContext
			// and startActivity.
			adapter.openItem(position, view);
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(R.layout.card_1item, null);
			// Each card's height is half of the screen width minus 20dp; for a 1080 px wide screen
			// where dpToPx returns 60, that gives (1080 - 60) / 2 = 510 px.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - DialogUtils.dpToPx(getContext(), 20.0F)) / 2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			MaterialCardView carvierdview = _view.findViewById(R.id.carview);
			TextView text = _view.findViewById(R.id.textview);
			ImageView image = _view.findViewById(R.id.imageview);
			
			// Reads listmap rather than _data; both refer to the same list because
			// refreshFirstPage builds the adapter over listmap.
			text.setText((CharSequence) listmap.get((int)_position).get(StringDecoder.decode("")));
			Glide.with(getContext()).load(listmap.get(_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().priority(Priority.HIGH).into(image);
			// The listener receives this adapter, the position at bind time and the constant 5.
			carvierdview.setOnClickListener(new AdapterClickListener2(this, _position, 5));
			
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
		/**
		 * Copies three fields of the item into extras for Avatar1Activity; the String casts hold
		 * because the parsing code stores only String values.
		 */
		private void openItem(final int _position, View _v) {
			Intent intent = new Intent((Activity) getContext(), Avatar1Activity.class);
			intent.putExtra(StringDecoder.decode(""), (String) _data.get(_position).get(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), (String) _data.get(_position).get(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), (String) _data.get(_position).get(StringDecoder.decode("")));
			startActivity(intent);
			
		}
	}
	// Entry point used by the refresh listener
	public static void handleRefresh(Txdq6Fragment frag, SmartRefreshLayout layout) {
		frag.refreshFirstPage(layout);
	}

	// Entry point used by the load-more listener
	public static void handleLoadMore(Txdq6Fragment frag, RefreshEvent refresh) {
		frag.loadNextPage(refresh);
	}

}
