/*
 * Fetches one list of items in onCreate and shows each as a card with a title and an image. The
 * response goes through the same three-stage Gson parse as Wallpaper1Activity, and the resulting
 * list is handed to Recyclerview1Adapter by reference. Tapping a card starts Wallpaper1Activity,
 * passing two of the item's fields as Intent extras for that screen to read. There is no paging:
 * the list is requested once per activity creation.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

import app.update.DialogUtils;
import com.google.gson.Gson;
import statusbar.StatusBarConfig;
import app.upload.UploadTask;

public class WallpaperActivity extends AppCompatActivity {
	
	/**
	 * Maps from the latest parse; each response replaces them wholesale.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Items shown; the adapter keeps this same list object.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	
	/**
	 * Container whose layout change is animated when the list appears.
	 */
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.rv)
	RecyclerView rv;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wallpaper);
		ButterKnife.bind(this);
		StatusBarConfig config = StatusBarConfig.with(this);
		config.enableStatusBarMode();
		config.statusBarColor(R.color.colorPrimary);
		config.navigationBarColor(R.color.colorPrimaryDark);
		config.fitsSystemWindows();
		config.apply();
		toolbar.setTitle(getString(R.string.app_name));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener((new ToolClickDispatcher(11, this)));
		
		// The large view cache keeps scrolled-off cards bound, so scrolling back does not rebind
		// them or reload their images.
		rv.setItemViewCacheSize(9999);
		
		// The list is requested only when no VPN is reported active; otherwise the screen shows
		// just the toolbar.
		if (!DialogUtils.isVpnActive()) {
			DialogUtils.showLoadingDialog(this);
			UploadTask $upTask = UploadTask.create(this, StringDecoder.decode("")); // Remote Url
			$upTask.addHeader(StringDecoder.decode(""), StringDecoder.decode("")); // Add request header
			$upTask.listener = new ResponseCallback() { // Add response listener
				@Override
				public final void onResponse(String s, Exception e) {
					// Dismissed before parsing, so the dialog closes whatever the body contains.
					DialogUtils.loadingDialog.dismiss();
					// Any exception thrown while parsing or attaching the adapter is caught and
					// ignored.
					try {
						map = new Gson().fromJson(s, new WallpaperMapTypeToken().getType());
						// The nested value is serialized back to JSON and re-read so it comes out
						// as the declared HashMap; the same round trip turns the inner entry into
						// an ArrayList of item maps.
						map1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new WallpaperDataMapTypeToken().getType());
						listmap = new Gson().fromJson(new Gson().toJson(map1.get(StringDecoder.decode(""))), new WallpaperItemListTypeToken().getType());
						
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
						
					} catch (Exception ex) {
						
					}
				}
			};
			// The listener is set before this call, so it is already in place when the call runs.
			$upTask.setModeAppend();
			
		}
	}
	
	/**
	 * Static entry that forwards a toolbar navigation click to the private goBack.
	 */
	public static void handleBackClick(WallpaperActivity activity, View view) {
		activity.goBack(view);
	}
	
	/**
	 * Binds each item map to a card with a title and an image; _data is the caller's list, not a
	 * copy.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated with no parent, so explicit params give the card full width (-1) and
			// content height (-2).
			View _v = _inflater.inflate(R.layout.wallpaper_cardview, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		public static void handleItemClick(Recyclerview1Adapter adapter,
				int i, View view) {
			adapter.openItem(i, view);
		}
		
		/**
		 * Both extras are read with a cast to String, so those item fields must be JSON strings. A
		 * JSON number would parse as a Double, and the cast would throw ClassCastException before
		 * the activity starts.
		 */
		private void openItem(int i, View v) {
			Intent intent = new Intent();
			intent.setClass(WallpaperActivity.this, Wallpaper1Activity.class);
			intent.putExtra(StringDecoder.decode(""), (String) _data.get(i).get(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), (String) _data.get(i).get(StringDecoder.decode("")));
			startActivity(intent);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = _view.findViewById(R.id.card);
			TextView textview1 = _view.findViewById(R.id.title);
			ImageView imageview1 = _view.findViewById(R.id.img);
			
			// The title field is cast to CharSequence, so it must also be a JSON string; a missing
			// field gives null, which the TextView shows as empty text.
			textview1.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			// The image is cropped to fill, shown without a fade, and cached on disk in both
			// source and resized form.
			com.bumptech.glide.Glide.with(WallpaperActivity.this).load(_data.get((int)_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageview1);
			// The click listener keeps the position as it was at bind time.
			cardview1.setOnClickListener(new ItemClickListener2(_position, 2, this));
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
	
	/**
	 * Mirrors the system back button.
	 */
	private void goBack(View v) {
		onBackPressed();
	}
}
