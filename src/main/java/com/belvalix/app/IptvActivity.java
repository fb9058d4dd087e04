/*
 * Downloads a text channel list, turns each "name,url" line into a map and shows the rows as
 * buttons in a RecyclerView. Submitting a search downloads the list again and keeps only names
 * containing the query, while closing the search reloads the full list. Tapping a row resolves the
 * stored address through its HTTP redirects in a BackgroundTask, then opens PlayerActivity with
 * the resolved address and the row's values. The fields map, list and listmap are reused by every
 * download. The adapter holds listmap itself, so each new download empties the rows already on
 * screen. realUrl is written by doInBackground and read afterwards by onFinished.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.update.BackgroundTask;
import app.update.DialogUtils;
import app.upload.UploadTask;
import dialog.DialogBuilder;
import statusbar.StatusBarConfig;

public class IptvActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.rv)
	RecyclerView rv;
	/**
	 * Scratch map for the row being built; after a parse it points at the last row added.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Parsed rows, each with a "name" and a "url" entry; the same object is handed to every
	 * adapter built here.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Result of the last redirect lookup; null means the lookup failed.
	 */
	private String realUrl = null;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.iptv);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setTransparent();
		statusBar.setStatusBarColor(R.color.blue_100);
		statusBar.setNavigationBarColor(R.color.blue_800);
		statusBar.setDarkText();
		statusBar.apply();
		toolbar.setTitle(getString(R.string.相关频道));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ClickDispatcher(10, this));
		// Keeps up to 9999 off-screen rows cached instead of recycling them.
		rv.setItemViewCacheSize(9999);
		initList();
	}
	
	
	public void initList() {
		// The request is made only when DialogUtils.isVpnActive() returns false; otherwise nothing
		// is loaded and no dialog appears.
		if (!DialogUtils.isVpnActive()) {
			DialogUtils.showLoadingDialog(IptvActivity.this);
			UploadTask upload = UploadTask.create(IptvActivity.this, "https://iptv-source.example/raw/master/iptv.txt");
			upload.addHeader("Charset", "UTF-8");
			upload.addHeader("User-Agent", WebSettings.getDefaultUserAgent(IptvActivity.this));
			upload.listener = new ResponseCallback() {
				@Override
				public void onResponse(String result, Exception exception) {
					if (exception == null) {
						DialogUtils.loadingDialog.dismiss();
						try {
							// These clears reach the adapter already set on rv, because it holds
							// listmap rather than a copy.
							map.clear();
							list.clear();
							listmap.clear();
							// list is replaced by a new list of lines, so the clear above only
							// emptied the old one.
							list = new ArrayList<String>(Arrays.asList(result.split("\n")));
							for (int ii = 0; ii < list.size(); ii++) {
								// Lines without a comma, such as blank lines or headers, are
								// skipped.
								if (!list.get((int) ii).contains(",")) continue;
								// A new map per row keeps rows from sharing one map object.
								map = new HashMap<>();
								map.put("name", list.get((int) ii).split(",")[(int) 0]);
								map.put("url", list.get((int) ii).split(",")[(int) 1]);
								listmap.add(map);
							}
							// Animates the change to root that the new adapter causes.
							TransitionManager.beginDelayedTransition(root,  new AutoTransition());
							rv.setAdapter(new Recyclerview1Adapter(listmap));
							rv.getAdapter().notifyDataSetChanged();
						} catch (Exception e) {
						}
					} else {
						DialogUtils.loadingDialog.dismiss();
						DialogBuilder mDialog = DialogBuilder.create(IptvActivity.this);
						mDialog.setTitle(R.string.什么叫网络请求);
						mDialog.setMessage(R.string.它是请求目标对象);
						mDialog.setColor(getResources().getColor(R.color.top1));
						mDialog.show();
						
					}
				}
			};
			// Headers and listener are all attached before this last call on the task.
			upload.setModeAppend();
		}
	}
	
	
	/**
	 * Same download and parse as initList(), but a row is kept only when its name contains name.
	 */
	public void initList(final String name) {
		if (!DialogUtils.isVpnActive()) {
			DialogUtils.showLoadingDialog(IptvActivity.this);
			UploadTask upload = UploadTask.create(IptvActivity.this, "https://iptv-source.example/raw/master/iptv.txt");
			upload.addHeader("Charset", "UTF-8");
			upload.addHeader("User-Agent", WebSettings.getDefaultUserAgent(IptvActivity.this));
			upload.listener = new ResponseCallback() {
				@Override
				public void onResponse(String result, Exception exception) {
					if (exception == null) {
						DialogUtils.loadingDialog.dismiss();
						try {
							map.clear();
							list.clear();
							listmap.clear();
							list = new ArrayList<String>(Arrays.asList(result.split("\n")));
							for (int ii = 0; ii < list.size(); ii++) {
								if (!list.get((int) ii).contains(",")) continue;
								// The match is case-sensitive: "CCTV" matches "CCTV-1" but not
								// "cctv-1". An empty query keeps every row, since every string
								// contains "".
								if (list.get((int) ii).split(",")[(int) 0].contains(name)) {
									map = new HashMap<>();
									map.put("name", list.get((int) ii).split(",")[(int) 0]);
									map.put("url", list.get((int) ii).split(",")[(int) 1]);
									listmap.add(map);
								}
							}
							TransitionManager.beginDelayedTransition(root,  new AutoTransition());
							rv.setAdapter(new Recyclerview1Adapter(listmap));
							rv.getAdapter().notifyDataSetChanged();
						} catch (Exception e) {
						}
					} else {
						DialogUtils.loadingDialog.dismiss();
						DialogBuilder mDialog = DialogBuilder.create(IptvActivity.this);
						mDialog.setTitle(R.string.什么叫网络请求);
						mDialog.setMessage(R.string.它是请求目标对象);
						mDialog.setColor(getResources().getColor(R.color.top1));
						mDialog.show();
						
					}
				}
			};
			upload.setModeAppend();
		}
	}
	
	/**
	 * Static entry point that lets code outside the class reach the private back handler, which
	 * calls onBackPressed.
	 */
	public static void onBackClick(IptvActivity activity, View view) {
		activity.handleBackClick(view);
	}
	
	private void handleBackClick(View view) {
		onBackPressed();
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.filter, menu);
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.menu_filter).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String _param1) {
				// Each submit downloads the list again instead of filtering the rows in memory.
				// Returning false leaves the default submit handling to the SearchView.
				initList(_param1);
				return false;
			}
			
			@Override
			public boolean onQueryTextChange(String _param1) {
				return false;
			}
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				// Closing the search restores the unfiltered list by downloading it again.
				initList();
				return false;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (((String) item.getTitle()).equals(getString(R.string.添加源))) {
			
		}
		return super.onOptionsItemSelected(item);
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		/**
		 * Same list object as listmap, so getItemCount follows the in-place clears and adds made
		 * there.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// The row is inflated with a null parent, so the XML layout parameters are dropped.
			// The code sets its own: -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
			View _v = _inflater.inflate(R.layout.tv, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialButton btn = (MaterialButton) _view.findViewById(R.id.btn);
			btn.setText((CharSequence) _data.get((int) _position).get(StringDecoder.decode("")));
			// The position is captured at bind time and passed to the listener with the adapter.
			btn.setOnClickListener(new AdapterClickListener(this, _position, 2));
		}
		
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View v) {
			adapter.handleItemClick(position, v);
		}
		
		/**
		 * Shows the loading dialog, resolves the row's address in a BackgroundTask, then either
		 * shows the error dialog or starts PlayerActivity.
		 */
		private void handleItemClick(final int _position, View _view) {
			DialogUtils.showLoadingDialog(IptvActivity.this);
			new BackgroundTask(IptvActivity.this) {
				
				@Override
				public void doInBackground() {
					// Follow redirects to obtain the final stream address
					getActivity().realUrl = null;
					try {
						URL url = new URL(String.valueOf(_data.get(_position).get(StringDecoder.decode(""))));
						HttpURLConnection con = (HttpURLConnection) url.openConnection();
						// Asking for the response code sends the request. HttpURLConnection
						// follows same-protocol redirects by default, so getURL then returns the
						// address after the last redirect.
						con.getResponseCode();
						// Set for any response status, including error codes; only an exception
						// leaves it null.
						getActivity().realUrl = con.getURL().toString();
						con.disconnect();
					} catch (MalformedURLException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void onFinished() {
					DialogUtils.loadingDialog.dismiss();
					// Null here means the address was malformed or the connection threw an
					// IOException.
					if (getActivity().realUrl == null) {
						DialogBuilder mDialog = DialogBuilder.create(getActivity());
						mDialog.setTitle(R.string.什么叫网络请求);
						mDialog.setMessage(R.string.它是请求目标对象);
						mDialog.setColor(getResources().getColor(R.color.top1));
						mDialog.show();
						return;
					}
					Intent intent = new Intent();
					intent.putExtra(StringDecoder.decode(""), getActivity().realUrl);
					intent.putExtra(StringDecoder.decode(""), String.valueOf(_data.get(_position).get(StringDecoder.decode(""))));
					// Three extras are passed: the resolved address, a value from the row map and
					// the boolean true.
					intent.putExtra(StringDecoder.decode(""), true);
					intent.setClass(getActivity(), PlayerActivity.class);
					getActivity().startActivity(intent);
				}
			}.execute();
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		/**
		 * Gives the adapter's code the enclosing activity instance.
		 */
		final IptvActivity getActivity() {
			return IptvActivity.this;
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View _v) {
				super(_v);
			}
		}
	}
}
