/*
 * Shows a two-column staggered grid of image URLs parsed from a JSON response, with
 * pull-to-refresh, load-more paging and saving or sharing of one image. A refresh clears the shown
 * list and installs a new adapter and layout manager. Load-more appends to that same list object,
 * which the adapter holds, and announces only the inserted range, so it needs an adapter from an
 * earlier refresh. Both paths run only when DialogUtils.isVpnActive() returns false. SaveImg
 * decodes an image into a bitmap and either hands it to a worker thread or inserts it into
 * MediaStore and shares it.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.belvalix.app.PhotoViewActivity;
import com.belvalix.app.PlayerCallbacks;
import com.belvalix.app.FragmentRefreshCallback;
import com.belvalix.app.FragmentAdapterClickListener;
import com.belvalix.app.BitmapSaveTask;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

import app.update.DialogUtils;

import app.upload.UploadTask;

import callback.ResponseCallback;

import refresh.RefreshEvent;

import share.ImageShareHelper;


public class Cybz2Fragment extends Fragment {
	
	
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * The list now on screen. After a refresh it is the same object the adapter holds, so
	 * appending to it changes the adapter's data directly.
	 */
	private ArrayList<String> listmap = new ArrayList<>();
	/**
	 * Holds only the latest load-more page, which is used to work out the inserted range.
	 */
	private ArrayList<String> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	
	private RecyclerView recyclerView;
	
	private SmartRefreshLayout refreshLayout;
	
	/**
	 * Set to 1 on refresh and raised by one on each load-more.
	 */
	private int pageNumber = 0;
	/**
	 * Lets onResume start the automatic refresh only the first time this instance resumes.
	 */
	private boolean isFirstLoad = true;
	/**
	 * Gallery entry made by the last share, deleted before the next one is inserted.
	 */
	Uri uri;
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.content_refresh_layout, container, false);
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// refreshLayout is assigned in onViewCreated, which runs before onResume, so it is set
		// here. Later resumes keep the data already shown.
		if (isFirstLoad) {
			refreshLayout.autoRefresh();
			isFirstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initialize(view);
		initializeLogic();
	}
	
	public static Cybz2Fragment newInstance() {
		return new Cybz2Fragment();
	}
	
	private void initialize(View view) {
		recyclerView = view.findViewById(R.id.recyclerview1);
		// Keeps up to 9999 off-screen item views cached, so scrolling back shows them without
		// rebinding and reloading their images.
		recyclerView.setItemViewCacheSize(9999);
		refreshLayout = view.findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshListener(new FragmentRefreshCallback(2, this));
		refreshLayout.setOnLoadMoreListener(new PlayerCallbacks(6, this));
	}
	
	private void initializeLogic() {
	
	}
	
	private void refreshPage(RefreshEvent _param2) {
		getContext();
		// When this returns true, nothing below runs and no request is built.
		if (!DialogUtils.isVpnActive()) {
			
			pageNumber = 1;
			UploadTask uploadTask = UploadTask.create(getContext(), StringDecoder.decode(""));
			uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			// The response string and an error both arrive here. The error is not checked, so a
			// failed call shows up only as a parse failure below.
			uploadTask.listener = new ResponseCallback() {
				
				@Override
				public final void onResponse(String _param1, Exception error) {
					// Stops the refresh indicator before parsing, so it ends even when parsing
					// throws.
					refreshLayout.finishRefresh(false);
					try {
						map.clear();
						list.clear();
						// Clearing empties the list the current adapter holds. If parsing below
						// throws, the notifyDataSetChanged in the catch then shows an empty grid.
						listmap.clear();
						// Expects a JSON object and takes the string list stored under the decoded
						// key. A null or non-object response makes this throw, and control goes to
						// the catch.
						listmap = (ArrayList<String>) ((HashMap) new Gson().fromJson(_param1, new RefreshMapTypeToken().getType())).get(StringDecoder.decode(""));
						TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
						StaggeredGridLayoutManager tv = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
						// A new two-column vertical manager is installed on every refresh.
						// GAP_HANDLING_NONE keeps it from moving items between columns to close
						// gaps.
						tv.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
						recyclerView.setLayoutManager(tv);
						// The adapter keeps a reference to listmap itself, which load-more later
						// appends to.
						recyclerView.setAdapter(new Recyclerview1Adapter(listmap));
					} catch (Exception e) {
						if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
					}
					
				}
			};
			uploadTask.setModeAppend();
		}
	}
	
	private void loadMorePage(RefreshEvent _param2) {
		getContext();
		if (!DialogUtils.isVpnActive())
		{
			pageNumber ++ ;
			UploadTask uploadTask = UploadTask.create(getContext(), StringDecoder.decode(""));
			uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			uploadTask.listener = new ResponseCallback() {
				
				@Override
				public final void onResponse(String _param1, Exception error) {
					refreshLayout.finishLoadMore(false);
					try {
						map = new HashMap<>();
						list.clear();
						// Clearing the previous page does no harm because addAll below already
						// copied its elements into listmap.
						listmapa.clear();
						listmapa = (ArrayList<String>) ((HashMap) new Gson().fromJson(_param1, new LoadMoreMapTypeToken().getType())).get(StringDecoder.decode(""));
						TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
						listmap.addAll(listmapa);
						// Example: with 20 items shown and a 10-item page, listmap grows to 30 and
						// positions 20 to 29 are reported as inserted, so the existing cells are
						// not rebound.
						recyclerView.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(),listmapa.size());				
					} catch (Exception f) { }
				}
			};
			uploadTask.setModeAppend();
			
			
			
		}
	}
	
	// Entry points used by the refresh and load-more listeners
	public static void loadMore(Cybz2Fragment fragment, RefreshEvent event) {
		fragment.loadMorePage(event);
	}
	
	public static void refresh(Cybz2Fragment fragment, SmartRefreshLayout layout) {
		fragment.refreshPage(layout);
	}
	
	/**
	 * Binds each URL string to a card whose image is loaded from it. It shares its list with the
	 * fragment rather than copying it.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<String> data;
		
		public Recyclerview1Adapter(ArrayList<String> arr) {
			data = arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The view is inflated without a parent, so its root layout params are dropped. They
			// are set below instead: full column width, height from the content.
			View _view = _inflater.inflate(R.layout.fragment_cybz3a, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
					RecyclerView.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
			ImageView img = _view.findViewById(R.id.img);
			
			try {
				// Loads the URL at this position scaled to 300 by 500 and center-cropped. Any
				// exception is only logged, and binding goes on to set the click listener.
				ImageRequest request = ImageLoader.get().load(data.get(_position));
				request.builder.resize(300, 500);
				request.centerCrop();
				request.into(img);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The position captured at bind time is passed to the listener together with this
			// adapter.
			cardview1.setOnClickListener(new FragmentAdapterClickListener(this, _position, 2));
		}
		
		private void openPhoto(int _position, View _v) {
			// Starts PhotoViewActivity with the app name and the item's URL as the "name" and
			// "url" extras.
			Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
			intent.putExtra("name", getString(R.string.app_name));
			intent.putExtra("url", data.get((int)_position));
			startActivity(intent);
		}
		
		/**
		 * Static entry point for click listeners that hold an adapter and a position.
		 */
		public static void onItemClick(Recyclerview1Adapter this_, int _position, View _v) {
			this_.openPhoto(_position, _v);
		}
		@Override
		public int getItemCount() {
			return data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			
			public ViewHolder(View _view) {
				super(_view);
			}
		}
	}
	
	// Loads the image as a bitmap, then saves it on a worker thread or inserts it into the gallery and shares it
	public void SaveImg(String imgUrl,View view,boolean saveFile) {
			
			// This method dismisses the dialog only on the share path. The save path and the
			// load-failure path do not dismiss it here.
			DialogUtils.showLoadingDialog(getContext());
			
			Glide.with(getContext()).asBitmap().load(imgUrl)
			.into(new Cybz2FragmentHolder(Cybz2Fragment.this) {
				@Override
				public void onResourceReady(@NonNull Object resource) {
					final Bitmap bitmap = (Bitmap) resource;
					if (saveFile) {
						// BitmapSaveTask runs on a new thread rather than on the thread that
						// delivered the bitmap.
						Thread thread = new Thread(new BitmapSaveTask(this, view, bitmap, 2));
						thread.start();
					}else {
					DialogUtils.loadingDialog.dismiss();

					try{ 
						// Removes the image inserted by the previous share. On the first share uri
						// is null, and any exception is ignored.
						getContext().getContentResolver().delete(uri, null,null);
					}catch (Exception e){
						
					}
					
					// Inserts the bitmap into the MediaStore images collection and keeps the
					// returned content URI for sharing and for the next deletion.
					uri = Uri.parse(MediaStore.Images.Media.insertImage(getContext().getContentResolver(),bitmap, StringDecoder.decode(""), null));
					
					ImageShareHelper.share(getContext(),
				    uri, bitmap);
				}
				}
				@Override
				public void onLoadFailed(@Nullable Drawable errorDrawable) {
					// When Glide cannot load the image, ImageSaveTask is started on a new thread
					// with the URL, the save flag and the view.
					Thread thread = new Thread(new ImageSaveTask(this, imgUrl, saveFile, view));
					thread.start();
				}
			});
		}

	/**
	 * Base for bitmap holders that need the owning fragment, which is kept in the public field
	 * this$0.
	 */
	public abstract static class SaveCallback extends targets.FragmentHolder<Bitmap> {
		public final Fragment this$0;

		SaveCallback(Cybz2Fragment fragment) {
			this$0 = fragment;
		}
	}

	/**
	 * Adds nothing to SaveCallback beyond passing the fragment to its constructor.
	 */
	public abstract static class Holder extends SaveCallback {
		Holder(Cybz2Fragment fragment) {
			super(fragment);
		}
	}
}
