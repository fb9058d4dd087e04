/*
 * Shows a scrolling list of images for a value passed in through the launching Intent: the first
 * batch is fetched in onCreate and further batches when the refresh layout asks for more. Each
 * response is parsed with Gson in three stages, from the whole body to one nested object to a list
 * of item maps. The resulting listmap is handed to Recyclerview1Adapter by reference, so loadMore
 * appends to the very list the adapter reads. The ye value is the only paging state: it goes into
 * every request URL and grows by 10 before each load-more request. Tapping an image opens
 * PhotoViewActivity for that item.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.update.DialogUtils;
import com.google.gson.Gson;
import refresh.RefreshEvent;
import statusbar.StatusBarConfig;
import app.upload.UploadTask;

public class Wallpaper1Activity extends AppCompatActivity {
	
	/**
	 * Top-level and nested maps from the latest parse; each response overwrites them, so they
	 * carry nothing from one request to the next.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Items currently shown. Once the adapter is created it keeps this same list object, so later
	 * changes must be made to the list in place rather than by reassigning the field.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Items from the most recent load-more response, kept just long enough to append them and
	 * compute the inserted range.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Value placed in each request URL; it starts at 1 and loadMore adds 10 before each request,
	 * so successive requests carry 1, 11, 21 and so on.
	 */
	private int ye = (int)1;
	private String edit;
	/**
	 * Content URI removed in onDestroy.
	 */
	private Uri uri;
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.srl)
	SmartRefreshLayout srl;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wallpaper_1);
		ButterKnife.bind(this);
		StatusBarConfig config = StatusBarConfig.with(this);
		config.enableStatusBarMode();
		config.statusBarColor(R.color.colorPrimary);
		config.navigationBarColor(R.color.colorPrimaryDark);
		config.fitsSystemWindows();
		config.apply();
		toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener((new NavigationClickListener2(3, this)));
		
		// A cache this large keeps almost every scrolled-off item view attached to its data, so
		// scrolling back does not rebind it or reload its image through Glide.
		rv.setItemViewCacheSize(9999);
		
		// The first batch is requested only when DialogUtils reports no active VPN; otherwise the
		// list stays empty.
		if (!DialogUtils.isVpnActive()) {
			DialogUtils.showLoadingDialog(this);
			// The URL is built from fixed pieces around the Intent extra and the current ye, which
			// is 1 for this first request.
			UploadTask uploadTask = UploadTask.create(this, StringDecoder.decode("") + getIntent().getStringExtra(StringDecoder.decode("")) + StringDecoder.decode("") + String.valueOf(ye) + StringDecoder.decode("")); // Remote Url
			uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode("")); // Add request header
			uploadTask.listener = new ResponseCallback() { // Add response listener
				@Override
				public final void onResponse(String s, Exception e) {
				
					// The dialog is dismissed before parsing, so it closes even when the body is
					// malformed.
					DialogUtils.loadingDialog.dismiss();
					// Any exception while parsing or attaching the adapter, such as a missing key
					// leaving a null map, is caught and ignored.
					try {
						// Three-stage parse: the body becomes a map, one entry of it is serialized
						// back to JSON and read as a HashMap, and one entry of that is read as a
						// list of item maps; the JSON round trip gives each stage the declared
						// HashMap or ArrayList type.
						map = new Gson().fromJson(s, new Wallpaper1MapTypeToken().getType());
						map1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new Wallpaper1DataMapTypeToken().getType());
						listmap = new Gson().fromJson(new Gson().toJson(map1.get(StringDecoder.decode(""))), new Wallpaper1ItemListTypeToken().getType());
						
						System.out.println(listmap);
						// Animates the layout change inside the refresh layout when the items
						// appear.
						TransitionManager.beginDelayedTransition(srl, new AutoTransition());
						// The adapter receives listmap itself, not a copy, which loadMore relies
						// on when it appends.
						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
					} catch (Exception ex) {
						
					}
				}
			};
			// The listener is assigned before this call, so it is already in place when the call
			// runs.
			uploadTask.setModeAppend();
			
		}
		
		srl.setOnLoadMoreListener(new ImageCallbackHandler(3, this));
	}
	
	/**
	 * Static entry that forwards to the private loadMore, so code outside the activity can trigger
	 * it with the refresh layout's event.
	 */
	public static void handleLoadMore(Wallpaper1Activity activity, RefreshEvent refreshLayout) {
		activity.loadMore(refreshLayout);
	}
	
	/**
	 * Requests the next batch and appends it. ye is raised before the request, so a failed or
	 * unparsable response still moves later requests forward by 10.
	 */
	private void loadMore(RefreshEvent refreshLayout) {
		if (!DialogUtils.isVpnActive()) {
			ye += 10;
			UploadTask uploadTask = UploadTask.create(this, StringDecoder.decode("") + getIntent().getStringExtra(StringDecoder.decode("")) + StringDecoder.decode("") + String.valueOf(ye) + StringDecoder.decode("")); // Remote Url
			uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode("")); // Add request header
			uploadTask.listener = new ResponseCallback() { // Add response listener
				@Override
				public final void onResponse(String s, Exception e) {
					// Ends the load-more indicator as soon as any response arrives, before
					// parsing, so a bad body does not leave it running.
					srl.finishLoadMore(false);
					try {
						map = new Gson().fromJson(s, new Wallpaper1MoreMapTypeToken().getType());
						map1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new Wallpaper1MoreDataMapTypeToken().getType());
						listmap1 = new Gson().fromJson(new Gson().toJson(map1.get(StringDecoder.decode(""))), new Wallpaper1MoreItemListTypeToken().getType());
						TransitionManager.beginDelayedTransition(srl, new AutoTransition());
						// New items are appended to the shared list in place, then the adapter is
						// told only about the added range. Example: with 10 items shown and 10
						// received, size becomes 20, so the range starts at 20 - 10 = 10 and spans
						// 10 items.
						listmap.addAll(listmap1);
						rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
					} catch (Exception ex) {
						
					}
					
				}
			};
			uploadTask.setModeAppend();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Any exception from the delete is ignored so the activity still finishes tearing
			// down.
			getContentResolver().delete(uri, null, null);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Binds each item map to an image card. _data is the caller's list, so items appended to it
	 * outside the adapter appear after the matching notify call.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated without a parent, so the card has no layout params of its own; the next
			// lines give it full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
			View _v = _inflater.inflate(R.layout.wallpaper_1_cardview, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		/**
		 * Static entry forwarding a click at position i to openItem.
		 */
		public static void handleItemClick(Recyclerview1Adapter adapter, int i,
				View view) {
			adapter.openItem(i, view);
		}
		
		/**
		 * Opens PhotoViewActivity with the app name and one field of the tapped item as text; if
		 * the item lacks that field, toString throws and nothing opens.
		 */
		private void openItem(int i, View v) {
			Intent intent = new Intent(Wallpaper1Activity.this, PhotoViewActivity.class);
			intent.putExtra(StringDecoder.decode(""), getString(R.string.app_name));
			intent.putExtra(StringDecoder.decode(""), _data.get(i).get(StringDecoder.decode("")).toString());
			startActivity(intent);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView card = _view.findViewById(R.id.card);
			ImageView _img = _view.findViewById(R.id.img);
			
			// Loads the item's image cropped to fill the view, without a fade, caching both the
			// source and the resized result on disk.
			Glide.with(Wallpaper1Activity.this).load(_data.get((int)_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(_img);
			// The listener keeps the position from bind time; because items are only appended,
			// earlier positions do not shift.
			card.setOnClickListener(new AdapterClickListener(this, _position, 4));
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
	
	public static void handleBackClick(Wallpaper1Activity activity, View view) {
		activity.goBack(view);
	}
	
	/**
	 * The toolbar's back arrow behaves like the system back button.
	 */
	private void goBack(View v) {
		onBackPressed();
	}
}
