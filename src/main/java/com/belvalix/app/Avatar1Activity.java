/*
 * Shows a list of avatar images whose source URL comes from the launching Intent, and opens a
 * tapped image in PhotoViewActivity. onCreate styles the system bars and titles the toolbar from
 * an Intent extra. Unless DialogUtils.isVpnActive() returns true, it also starts an UploadTask
 * with one header. The task's callback cuts the response body between two markers and splits it
 * into pieces. From each piece it takes another marker-bounded value, prefixes it and stores it in
 * its own map in listmap. A Recyclerview1Adapter built over listmap then renders one card per
 * entry and launches the photo view on tap.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.update.DialogUtils;
import app.upload.UploadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;

import statusbar.StatusBarConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Avatar1Activity extends AppCompatActivity {
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.rv)
	RecyclerView rv;
	
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Backing data for the adapter; each element is a one-entry map holding an image address.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.avatar1);
		ButterKnife.bind(this);
		
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setTransparent();
		statusBar.setStatusColor(R.color.colorPrimaryDark);
		statusBar.setNavColor(R.color.colorPrimary);
		statusBar.setLightStatusBar();
		statusBar.apply();
		
		toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> {
			onBackPressed();
		});
		// Lets up to 9999 scrolled-off item views stay bound instead of going back to the recycled
		// pool, so images are not reloaded when they scroll back.
		rv.setItemViewCacheSize(9999);
		if (!DialogUtils.isVpnActive()) {

			 UploadTask upload = UploadTask.create(Avatar1Activity.this, getIntent().getStringExtra(StringDecoder.decode("")));
			 upload.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			 upload.listener = new ResponseCallback() {
				@Override
				public void onResponse(String body, Exception exception) {
					try {
						map.clear();
						list.clear();
						listmap.clear();
						// The list is replaced by the split pieces here, so the clear() two lines
						// above affects only the old list object.
						list = new ArrayList<String>(Arrays.asList(DialogUtils.extractBetween(body, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
						for(int _repeat17 = 0; _repeat17 < (int)(list.size()); _repeat17++) {
							// A fresh map per piece keeps the entries separate; reusing one map
							// would make every row show the last piece's value.
							map = new HashMap<>();
							map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get((int)(_repeat17)), StringDecoder.decode(""), StringDecoder.decode(""))));
							listmap.add(map);
						}
						// The transition is started on root just before the adapter is set, so the
						// appearing grid is animated.
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						rv.setAdapter(new Recyclerview1Adapter(listmap));
					} catch (Exception e) {
						
					}
				}
			};
			 upload.setModeAppend();
		}
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflating with a null parent drops the XML root's layout params, which is why they
			// are set explicitly on the next lines.
			View _v = _inflater.inflate(R.layout.avatar1_item, null);
			// Row height is half of the screen width minus 20dp; on a 1080px screen where 20dp is
			// 60px that gives (1080 - 60) / 2 = 510px.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((int) ((Avatar1Activity.this.getResources().getDisplayMetrics().widthPixels - DialogUtils.dpToPx(Avatar1Activity.this, 20)) / 2)));
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		@Override
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder _holder, int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView card = _view.findViewById(R.id.cardview1);
			ImageView imageView1 = _view.findViewById(R.id.imageView1);
			// Images are center-cropped without fade-in, and with DiskCacheStrategy.ALL Glide
			// caches on disk both the source data and the resized result.
			Glide.with(Avatar1Activity.this).load(_data.get((int)_position).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView1);
			
			// The position captured at bind time decides which entry opens on tap.
			card.setOnClickListener(v -> openPhotoView(_position, v)); 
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
		 * Sends the avatar title string and the entry's stored value, converted with toString(),
		 * as Intent extras to PhotoViewActivity.
		 */
		void openPhotoView(int _position, View v) {
			Intent m = new Intent(Avatar1Activity.this, PhotoViewActivity.class);
			m.putExtra(StringDecoder.decode(""), getString(R.string.avatar));
			m.putExtra(StringDecoder.decode(""), _data.get((int)_position).get(StringDecoder.decode("")).toString());
			startActivity(m);
		}
		
	}

	public static void onBackClick(Avatar1Activity activity, View view) {
		activity.onBackPressed();
	}
}
