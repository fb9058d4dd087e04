/*
 * Shows a scrolling list of donation rows loaded from a remote JSON document. onCreate binds
 * views, styles the bars and toolbar, shows a loading dialog and creates an UploadTask. The task's
 * callback dismisses the dialog and parses the response with Gson. It then joins two lists found
 * under keys of the top-level object and hands them to Recyclerview1Adapter. The adapter inflates
 * one item layout per row and copies three values of each row map onto its buttons.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import com.google.gson.Gson;

import app.update.DialogUtils;
import app.upload.UploadTask;

import statusbar.StatusBarConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class DonationListActivity extends AppCompatActivity {
	
	
	@BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_donation_list);
		// Binding must follow setContentView, because the bound ids are looked up in the layout
		// just set.
		ButterKnife.bind(this);
		
		
		StatusBarConfig statusBar = StatusBarConfig.of(this);
		statusBar.transparentStatusBar();
		statusBar.statusBarColor(R.color.white);
		statusBar.navigationBarColor(R.color.navigation_bar);
		statusBar.fullScreen();
		statusBar.apply();
		
		
		toolbar.setTitle(getString(R.string.donation_list));
		// The getSupportActionBar calls below rely on this call having installed the toolbar as
		// the action bar.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				goBack(_view);
			}
		});
		
		rv.setItemViewCacheSize(9999);
		
		
		DialogUtils.showLoadingDialog(this);
		UploadTask task = UploadTask.create(this, "https://data.example/donation.json");
		task.addHeader("Charset", "UTF-8");
		task.listener = new ResponseCallback() {
			@Override
			public void onResponse(String result, Exception e) {
				
				// The dialog is closed before parsing, so it goes away even when result cannot be
				// parsed.
				DialogUtils.loadingDialog.dismiss();
				try {
					HashMap<String,Object> map = new Gson().fromJson(result, new DonationMapTypeToken().getType());
					// Round-tripping through toJson and fromJson turns the Object value Gson
					// produced for this key into the declared ArrayList of HashMap. If a key is
					// missing, its list comes back null and addAll throws; the empty catch absorbs
					// that and no adapter is set.
					ArrayList<HashMap<String, Object>> listMap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode("")) ), new DonationListTypeToken().getType());
					ArrayList<HashMap<String, Object>> listMap2 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode("")) ), new DonationExtraListTypeToken().getType());
					listMap.addAll(listMap2);
					// Animates the list's layout change when the new adapter fills it.
					TransitionManager.beginDelayedTransition(rv, new AutoTransition());
					rv.setAdapter(new Recyclerview1Adapter(listMap));
					rv.getAdapter().notifyDataSetChanged();
				} catch (Exception e2){ }
			}
		};
		task.setModeAppend();
		
	}

	void goBack(View _view) {
		onBackPressed();
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getItemViewType(int position) {
			if (_data.size() == 0) {
				System.out.println(StringDecoder.decode("") + String.valueOf((long)(_data.size())));
			}
			else {
				if (_data.get((int)position) == null){
					System.out.println(StringDecoder.decode("") + _data.get((int)position));
				}
			}
			// The override above only logs; returning the super value keeps every row in the
			// single default view type.
			return super.getItemViewType(position);
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater)parent.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated without a parent, so the row's params are set by hand: full width, with
			// height wrapping the content.
			View _v = _inflater.inflate(R.layout.item_donation, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialButton _name = _view.findViewById(R.id.name);
			MaterialButton _kk = _view.findViewById(R.id.kk);
			MaterialButton _money = _view.findViewById(R.id.money);
			
			// Each button shows one value of the row map, cast to CharSequence.
			_name.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			_kk.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			_money.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			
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
}
