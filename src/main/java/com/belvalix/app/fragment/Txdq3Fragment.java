/*
 * A fragment that lists items fetched page by page over HTTP and opens Avatar1Activity for the
 * item that is tapped. onViewCreated wires the SmartRefreshLayout, and the first onResume triggers
 * an auto-refresh. refreshList fetches the first page, parses it into maps, and installs a new
 * adapter over the shared listmap. loadMoreList fetches the next page, appends its parsed rows to
 * that same list, and notifies only the inserted range. It therefore needs an adapter set by an
 * earlier refresh.
 */
package com.belvalix.app.fragment;

import strings.StringDecoder;
import callback.ResponseCallback;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvalix.app.Avatar1Activity;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.update.DialogUtils;
import app.upload.UploadTask;
import refresh.RefreshEvent;

public class Txdq3Fragment extends Fragment {
	/**
	 * Scratch map for parsing; each parsed row gets a fresh instance, so rows already added to a
	 * list are never overwritten.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Backing list of the current adapter; it is cleared and refilled in place on refresh and
	 * grown on load-more.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the rows parsed from the latest load-more page, so their count gives the size of
	 * the inserted range.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private  ArrayList<String> list = new ArrayList<>();
	/**
	 * Stays 0 until the first refresh sets it to 1, so a load-more before any refresh would
	 * request page 1.
	 */
	private  int pageIndex = 0;

	private RecyclerView rv;
	private SmartRefreshLayout srl;
	/**
	 * Makes the auto-refresh happen only on the first resume. srl is already set because
	 * onViewCreated runs before onResume.
	 */
	private boolean isFirstLoad = true;

	public static Txdq3Fragment newInstance() {
		return new Txdq3Fragment();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.avatar_c, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isFirstLoad) {
			srl.autoRefresh();
			isFirstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View _view, @Nullable Bundle _savedInstanceState) {
		super.onViewCreated(_view, _savedInstanceState);

		rv = _view.findViewById(R.id.rv);
		// Keeps up to 9999 off-screen item views so they are not rebound while scrolling back.
		rv.setItemViewCacheSize(9999);

		srl = _view.findViewById(R.id.srl);
		srl.setOnRefreshListener(this::refreshList);
		srl.setOnLoadMoreListener(this::loadMoreList);
	}

	private void refreshList(RefreshEvent refreshEvent) {
		// When this check is true, no request is sent and the refresh indicator is not finished
		// here.
		if (DialogUtils.isVpnActive()) {
			return;
		}
		pageIndex = 1;
		UploadTask ad = UploadTask.create(getContext(), StringDecoder.decode(""));
		ad.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
		ad.listener = new ResponseCallback() {
			@Override
			public void onResponse(String tag, Exception e) {
				// Runs before parsing, so the indicator stops whenever a response arrives, even if
				// parsing throws.
				srl.finishRefresh(false);
				try {
					map.clear();
					list.clear();
					listmap.clear();
					// Splits the section of the response between two markers into one string per
					// item; each string then yields three fields through extractBetween.
					List<String> t = Arrays.asList(DialogUtils.extractBetween(tag, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode("")));


					list = new ArrayList<>(t);
					for (int j = 0; j < list.size(); j++) {
						map = new HashMap<>();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(j), StringDecoder.decode(""), StringDecoder.decode(""))));
						map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(j), StringDecoder.decode(""), StringDecoder.decode("")));
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(j), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmap.add(map);
					}
					TransitionManager.beginDelayedTransition(Txdq3Fragment.this.srl, new AutoTransition());
					// A new adapter over the refilled listmap replaces the old one, so the whole
					// list is redrawn.
					rv.setAdapter(new Recyclerview1Adapter(listmap));
				} catch (Exception e1) {
				}
			}
		};
		ad.setModeAppend();
	}


	public void loadMoreList(@NonNull RefreshEvent refreshEvent) {
		if (DialogUtils.isVpnActive()) {
			return;
		}
		// Incremented before the URL is built: after a refresh sets it to 1, the first load-more
		// asks for page 2.
		pageIndex++;
		UploadTask ad = UploadTask.create(getContext(), StringDecoder.decode("").concat(String.valueOf((long) (pageIndex)).concat(StringDecoder.decode(""))));
		ad.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
		ad.listener = new ResponseCallback() {
			@Override
			public void onResponse(String tag, Exception e) {
				srl.finishLoadMore(false);
				try {
					map = new HashMap<>();
					list.clear();
					listmapa.clear();
					List<String> t = Arrays.asList(DialogUtils.extractBetween(tag, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode("")));


					list = new ArrayList<>(t);
					for (int j = 0; j < list.size(); j++) {
						map = new HashMap<>();
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(j), StringDecoder.decode(""), StringDecoder.decode(""))));
						map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(j), StringDecoder.decode(""), StringDecoder.decode("")));
						map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(j), StringDecoder.decode(""), StringDecoder.decode(""))));
						listmapa.add(map);
					}
					TransitionManager.beginDelayedTransition(Txdq3Fragment.this.srl, new AutoTransition());
					listmap.addAll(listmapa);
					// Range start is the old size. For example, 10 rows plus 6 new ones gives 16,
					// so it notifies 6 items inserted at 16 − 6 = 10. If no adapter was ever set,
					// getAdapter() is null and the catch swallows the exception.
					rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
				} catch (Exception e1) {
				}
			}
		};
		ad.setModeAppend();
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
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

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(R.layout.avatar_child, null);
			// two cells per row: height is half the screen width minus 20dp of margins
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
					(getResources().getDisplayMetrics().widthPixels - DialogUtils.dpToPx(getContext(), 20.0F)) / 2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			MaterialCardView item = (MaterialCardView) _view.findViewById(R.id.item);
			TextView tv = (TextView) _view.findViewById(R.id.tv);
			ImageView iv = (ImageView) _view.findViewById(R.id.iv);

			// Reads the fragment's listmap rather than _data; both refer to one list because the
			// adapter is built with listmap.
			tv.setText((CharSequence) listmap.get(_position).get(StringDecoder.decode("")));
			Glide.with(getContext()).load(listmap.get(_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

			// The lambda captures the position at bind time, so the click uses the index this
			// holder was last bound to.
			item.setOnClickListener(view -> handleItemClick(_position, view));
		}

		public void handleItemClick(int _position, View view) {
	final int position = _position;
			Intent i = new Intent((Activity) getContext(), Avatar1Activity.class);
			// Copies three string fields of the tapped row into the intent. The casts hold because
			// every value was built by concat or extractBetween.
			i.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));i.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));i.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));
			Txdq3Fragment.this.startActivity(i);
		}}

}
