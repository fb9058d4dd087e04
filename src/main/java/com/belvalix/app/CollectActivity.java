/*
 * Shows a two-column checklist of entries built from the eight Home2Fragment data strings, lets
 * the user filter it with a search box and check entries, and saves the checked ones as JSON in
 * shared preferences. onCreate joins and splits the data into strings, and marks an entry checked
 * when it appears in the saved text. checkStates holds one check per visible row, keyed by the
 * entry's index in strings. The adapter reads it by row position and writes toggles back. Before
 * each filter and on save, keepChecks copies checkStates into picked, so checks on entries hidden
 * by a filter survive. saveSelection then asks isPicked about every entry and closes the screen.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.MediaUiHelper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.fragment.Home2Fragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import statusbar.StatusBarConfig;

public class CollectActivity extends AppCompatActivity{

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.recycler_view)
	RecyclerView rv;
	@BindView(R.id.fab)
	ExtendedFloatingActionButton fab;
	
	String[] strings;
	/**
	 * Keys stay in ascending order and rows are added in the same order, so valueAt(row) is the
	 * check of that row.
	 */
	private SparseArray<Boolean> checkStates;
	/**
	 * Holds the saved selection as one JSON string.
	 */
	private SharedPreferences favorites;
	private HashMap<String, Object> currentItem = new HashMap<>();
	private final ArrayList<HashMap<String,Object>> items = new ArrayList<>();
	// The user's checks by place in strings (the keys of checkStates), kept while the list is filtered
	private final SparseArray<Boolean> picked = new SparseArray<>();

	@Override
	@SuppressLint("UseSparseArrays")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collect_info);
		ButterKnife.bind(this);
		
		StatusBarConfig builder = StatusBarConfig.from(this);
		builder.immersive();
		builder.setStatusBarColor(R.color.mtrl_btn_transparent_bg_color);
		builder.setNavigationBarColor(R.color.bar_navigation);
		builder.fitSystemWindows();
		builder.apply();
		toolbar.setTitle(getString(R.string.op));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener((view) -> onBackPressed());
		favorites = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		// Keeps up to 9999 off-screen item views cached instead of rebinding them on scroll.
		rv.setItemViewCacheSize(9999);
		StringBuilder builder1 = new StringBuilder();
		builder1.append(Home2Fragment.mData1).append("");
		builder1.append(Home2Fragment.mData2).append("");
		builder1.append(Home2Fragment.mData3).append("");
		builder1.append(Home2Fragment.mData4).append("");
		builder1.append(Home2Fragment.mData5).append("");
		builder1.append(Home2Fragment.mData6).append("");
		builder1.append(Home2Fragment.mData7).append("");
		builder1.append(Home2Fragment.mData8);
		// A separator is appended after each of the first seven parts, and splitting on it yields
		// one entry per piece.
		strings = builder1.toString().split(StringDecoder.decode(""));
		int i = 0;
		checkStates = new SparseArray<>();
		// Items already saved are shown checked
		for (String s : strings) {
			currentItem = new HashMap<>();
			currentItem.put(StringDecoder.decode(""), s);
			items.add(currentItem);
			// This is a substring test on the whole saved text, not a parse of its JSON, so any
			// entry found anywhere in that text starts checked.
			if (favorites.getString(StringDecoder.decode(""), StringDecoder.decode("")).contains(s))
				checkStates.put(i++, true);
			else checkStates.put(i++, false);
		}
		MediaUiHelper.animateLayout(root);
		rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		CompanyInfoAdapter adapter = new CompanyInfoAdapter(CollectActivity.this, items);
		rv.setAdapter(adapter);
		rv.getAdapter().notifyDataSetChanged();
		fab.setOnClickListener((view) -> saveSelection(view));
	
	}
	static void onViewClick(CollectActivity activity, View view) {
		// The fab saves the selection, and any other view acts as back.
		if (view.getId() == R.id.fab) {
			activity.saveSelection(view);
		} else {
			activity.onBackPressed();
		}
	}
	private void keepChecks() {
		// Merges into picked without clearing it, so entries not shown in the current filter keep
		// the checks recorded earlier.
		for (int i = 0; i < checkStates.size(); i++) {
			picked.put(checkStates.keyAt(i), checkStates.valueAt(i));
		}
	}
	private boolean isPicked(int i) {
		// Prefers the recorded check and falls back to the saved-text test for an index that has
		// never been recorded.
		return picked.get(i, favorites.getString(StringDecoder.decode(""), StringDecoder.decode("")).contains(strings[i]));
	}
	private void saveSelection(View view) {
		ArrayList<HashMap<String, String>> selectedItems = new ArrayList<>();
		keepChecks();
		// Walks every entry, not just the visible rows, so the saved list keeps the order of
		// strings. For example, with A, B and C where B was checked and the filter now shows only
		// C, B is still saved.
		for (int i = 0; i < strings.length; i++) {
			boolean isSelected = isPicked(i);
			if (isSelected) {
				HashMap<String, String> hashMap = new HashMap<>();
				hashMap.put(StringDecoder.decode(""), strings[i]);
				selectedItems.add(hashMap);
			}
		}
		// Replaces the whole saved selection. apply writes in the background, and finish then
		// closes the screen.
		favorites.edit().putString(StringDecoder.decode(""), new Gson().toJson(selectedItems)).apply();
		finish();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search, menu);
		SearchManager searchManager = (SearchManager) getSystemService(StringDecoder.decode(""));
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){
				@Override
				public boolean onQueryTextSubmit(String p1) {
					return false;
				}

				@Override
				public boolean onQueryTextChange(String p1) {
					// i advances for every entry, matching or not, so keys remain indices into
					// strings. For example, with [apple, pear, grape] and the query "ap", the keys
					// are 0 and 2, and rows 0 and 1 reach them through valueAt.
					int i = 0;
					// Records the current checks before checkStates is replaced.
					keepChecks();
					items.clear();
					checkStates = new SparseArray<>();
					for (String s : strings) {
						// The match is a case-sensitive substring test, and an empty query matches
						// every entry.
						if (s.contains(p1)) {
							currentItem = new HashMap<>();
							currentItem.put(StringDecoder.decode(""), s);
							items.add(currentItem);
							if (isPicked(i))
								checkStates.put(i++, true);
							else checkStates.put(i++, false);
						} else i++;
					}
					MediaUiHelper.animateLayout(root);
					rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
					// A fresh adapter is built over the refilled items list on each keystroke.
					CompanyInfoAdapter adapter = new CompanyInfoAdapter(CollectActivity.this, items);
					rv.setAdapter(adapter);
					rv.getAdapter().notifyDataSetChanged();
					return false;
				}
			});
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu items are identified by their title text. This one checks every visible row; hidden
		// entries keep their recorded checks.
		if (item.getTitle().equals(getString(R.string.se))) {
			for (int i=0; i<checkStates.size(); i++) {
				checkStates.setValueAt(i, true);
			}
			rv.getAdapter().notifyDataSetChanged();
		}
		if (item.getTitle().equals(getString(R.string.ind))) {
			// Unchecks only the rows currently shown.
			for (int i=0; i<checkStates.size(); i++) {
				checkStates.setValueAt(i, false);
			}
			rv.getAdapter().notifyDataSetChanged();
		}
		return super.onOptionsItemSelected(item);
	}
	public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.CheckBoxHolder>{

		ArrayList<HashMap<String, Object>> mDatas;
		LayoutInflater inflater;
		Context mContext;
	 
		public CompanyInfoAdapter(Context context,  ArrayList<HashMap<String, Object>> data){
			mContext = context;
			mDatas = data;
			inflater=LayoutInflater.from(mContext);
		}
		
		@Override
		public int getItemCount() {
			return mDatas.size();
		}

		@Override
		public void onBindViewHolder(CheckBoxHolder p1, final int p2) {
			final int position = p2;
			p1.checkBox.setText((CharSequence)(mDatas.get(position).get(StringDecoder.decode(""))));
			// Relies on checkStates holding exactly one entry per row, in row order.
			boolean isChecked = checkStates.valueAt(position);
			AppCompatCheckBox checkBox = p1.checkBox;
			checkBox.setChecked(isChecked);
			// Writes the toggle by row position into the checkStates of the current filter.
			checkBox.setOnCheckedChangeListener((buttonView, isChecked1) -> checkStates.setValueAt(p2, isChecked1));

		}

		@Override
		public CheckBoxHolder onCreateViewHolder(ViewGroup p1, int p2) {
			// Inflated with no parent, so layout parameters come from the RecyclerView when the
			// view is attached.
			View mView = View.inflate(mContext, R.layout.adapter_select, null);
			CheckBoxHolder holder = new CheckBoxHolder(mView);
			return holder;
		}
		
		public final class CheckBoxHolder extends RecyclerView.ViewHolder {
			public final AppCompatCheckBox checkBox;

			public CheckBoxHolder(View rootView) {
				super(rootView);
				checkBox = (AppCompatCheckBox) rootView.findViewById(R.id.checkbox);
			}
		}
	}


}
