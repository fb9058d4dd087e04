/*
 * Shows a grid of image items that are loaded page by page through UploadTask requests, and opens
 * Avatar1Activity for a tapped item. A pull-to-refresh asks for the first page. Its callback cuts
 * the response into entries with DialogUtils.extractBetween, turns each entry into a map of three
 * strings and installs a new adapter over listmap. A load-more asks for the next page number and
 * appends its items to that same listmap. The two listeners share listmap and pageIndex, and
 * load-more needs a refresh to have set the adapter first.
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

import com.bumptech.glide.Glide;
import com.belvalix.app.Avatar1Activity;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.update.DialogUtils;
import callback.ResponseCallback;
import app.upload.UploadTask;

public class Txdq2Fragment extends Fragment {

	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	/**
	 * Scratch map that is replaced for every parsed entry, so each entry added to a list is its
	 * own object.
	 */
	private HashMap<String, Object> map = new HashMap<String, Object>();
	/**
	 * Every item currently shown. The adapter binds from this list, so clearing or appending here
	 * changes what the grid displays.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the items parsed from the latest load-more page. It is cleared on each load-more
	 * and then appended to listmap.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Number of the last page requested. A refresh resets it to 1, and each load-more increments
	 * it before building the request, so the first load-more after a refresh asks for page 2.
	 */
	private int pageIndex = 0;
	private boolean isFirstLoad = true;

	public static Txdq2Fragment newInstance() {
		Txdq2Fragment fragment = new Txdq2Fragment();
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View _view = inflater.inflate(R.layout.txdq2, container, false);
		return _view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// onViewCreated has already assigned refreshLayout by this point. The flag makes
		// autoRefresh run on the first resume only, so later resumes keep the loaded list.
		if (isFirstLoad) {
			refreshLayout.autoRefresh();
			isFirstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview1);
		// Keeps up to 9999 off-screen item views cached so that scrolling back does not rebind
		// them.
		recyclerView.setItemViewCacheSize(9999);
		refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);

		refreshLayout.setOnRefreshListener(_param1 -> {
			getContext();
			// A request is built only when isVpnActive returns false. Otherwise nothing is fetched
			// and no callback runs.
			if (!DialogUtils.isVpnActive()) {
				pageIndex = 1;

				UploadTask task = UploadTask.create(getContext(), StringDecoder.decode(""));

				task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
				task.listener = new ResponseCallback() {
					@Override
					public void onResponse(String response, Exception exception) {
						// Passes false as the success flag whatever the response holds, and does
						// so before parsing.
						refreshLayout.finishRefresh(false);
						try {
							map.clear();
							list.clear();
							listmap.clear();
							getContext();
							// Split the response into one entry per item
							String[] split = DialogUtils.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""));
							List<String> list2 = Arrays.asList(split);
		
							// Copies the split result into an ArrayList because Arrays.asList is
							// fixed-size, and the load-more path later calls list.clear on this
							// field.
							list = new ArrayList<>(list2);

							// Builds one map per entry, and two of its values put a constant
							// prefix before the extracted text. For example, a response with 12
							// entries yields 12 maps.
							for (int i = 0; i < list.size(); i++) {
								map = new HashMap<>();
								map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
								map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
								map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
								listmap.add(map);
							}

							androidx.transition.TransitionManager.beginDelayedTransition(refreshLayout, new androidx.transition.AutoTransition());
							// A new adapter over the refilled listmap rebinds every row from
							// position 0.
							recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
						} catch (Exception e) {

						}
					}
				};

				task.setModeAppend();
			}
		});
		refreshLayout.setOnLoadMoreListener(_param1 -> {
			getContext();
			if (!DialogUtils.isVpnActive()) {
				pageIndex ++;

				// The page number sits between two constant pieces of the request address.
				UploadTask task = UploadTask.create(getContext(), StringDecoder.decode("") + pageIndex + StringDecoder.decode(""));
				task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
				task.listener = new ResponseCallback() {
					@Override
					public void onResponse(String response, Exception exception) {
						refreshLayout.finishLoadMore(false);
						try {
							// The previous map is already shown in listmap, so start a new one instead of clearing it
							map = new HashMap<>();
							list.clear();
							listmapa.clear();
							getContext();
							String[] split = DialogUtils.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""));
							List<String> list2 = Arrays.asList(split);
		
							list = new ArrayList<>(list2);
							for (int i = 0; i < list.size(); i++) {
								map = new HashMap<>();
								map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
								map.put(StringDecoder.decode(""), DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode("")));
								map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(i), StringDecoder.decode(""), StringDecoder.decode(""))));
								listmapa.add(map);
							}

							androidx.transition.TransitionManager.beginDelayedTransition(refreshLayout, new androidx.transition.AutoTransition());
							// Worked example: with 20 items shown and a 20-item page, listmap
							// grows to 40 and the insert starts at 40 − 20 = 20 with a count of
							// 20. addAll must run before the notify call for that start index to
							// be right.
							listmap.addAll(listmapa);
							recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
						} catch (Exception e) {

						}
					}
				};

				task.setModeAppend();
			}
		});
	}

	/**
	 * Lets other code start a refresh on a fragment instance; refreshLayout is only set once
	 * onViewCreated has run.
	 */
	public static void refresh(Txdq2Fragment fragment, SmartRefreshLayout layout) {
		fragment.refreshLayout.autoRefresh();
	}

	/**
	 * Lets other code start a load-more on a fragment instance, which has the same onViewCreated
	 * requirement as refresh.
	 */
	public static void loadMore(Txdq2Fragment fragment, refresh.RefreshEvent event) {
		fragment.refreshLayout.autoLoadMore();
	}

	/**
	 * Binds each item map to a card that shows a text and an image, and starts the detail screen
	 * on a tap.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		ArrayList<HashMap<String, Object>> data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
			this.data = data;
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			View view = holder.itemView;

			MaterialCardView container = view.findViewById(R.id.root);
			TextView text = view.findViewById(R.id.text);
			ImageView img = view.findViewById(R.id.imageview1);

			// Reads from the fragment's listmap rather than data; after a refresh both refer to
			// the same list.
			text.setText((CharSequence) listmap.get((int) position).get(StringDecoder.decode("")));
			Glide.with(getContext())
				.load(listmap.get((int) position).get(StringDecoder.decode("")))
				.centerCrop()
				.dontAnimate()
				.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
				.into(img);

			// The position is captured at bind time and then used to look up the item in data when
			// the card is tapped.
			container.setOnClickListener(v -> onItemClick(position, v));
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated with no parent, so the row's size comes from the params set next. For
			// example, on a 1080 px wide screen at density 3, 20 dp is 60 px, which gives (1080 −
			// 60) / 2 = 510 px for the height.
			View view = layoutInflater.inflate(R.layout.tx1, null);

			// Two columns: each item is a square of half the screen width minus the margins
			view.setLayoutParams(new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - DialogUtils.dpToPx(getContext(), 20)) / 2));

			return new ViewHolder(view);
		}

		@Override
			public int getItemCount() {
				return data.size();
			}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View view) {

				super(view);
			}
		}

		/**
		 * Copies three string fields of the tapped item into extras. The cast needs the fragment
		 * to be attached to an Activity.
		 */
		public void onItemClick(final int position, final View view) {
			{
				Intent i = new Intent((Activity) getContext(), Avatar1Activity.class);
				i.putExtra(StringDecoder.decode(""), (String) data.get((int) position).get(StringDecoder.decode("")));
				i.putExtra(StringDecoder.decode(""), (String) data.get((int) position).get(StringDecoder.decode("")));
				i.putExtra(StringDecoder.decode(""), (String) data.get((int) position).get(StringDecoder.decode("")));
				startActivity(i);
			}
		}
	}
}
