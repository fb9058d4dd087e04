package com.belvalix.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import app.upload.UploadTask;
import callback.ResponseCallback;
import dialog.DialogBuilder;
import http.HttpRequest;
import com.google.gson.Gson;
import statusbar.StatusBarConfig;

// Heroes and their skins come from a service whose address the code does not hold (a placeholder host stands for it).
public class SgameActivity extends AppCompatActivity {
	static final String HEROES = "https://gameart.example/heroes.json";
	static final String SKINS = "https://gameart.example/skins/";


	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.rv1)
	RecyclerView rv1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sgame);
		ButterKnife.bind(this);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.Game_appreciation), new ActivityClickListener4(28, this));
		rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		rv1.setLayoutManager(new GridLayoutManager(this, 2));
		load(HEROES, rv, false);
	}

	// fetches a JSON list of maps and shows it in the given list
	private void load(String url, RecyclerView list, boolean skins) {
		UploadTask task = UploadTask.create(this, url);
		task.listener = new ResponseCallback() {
			@Override
			public void onResponse(String body, Exception error) {
				ArrayList<HashMap<String, Object>> data = null;
				try {
					data = new Gson().fromJson(body, new ListMapTypeToken().getType());
				} catch (Exception ignored) {
				}
				if (data == null) {
					DialogBuilder.create(SgameActivity.this).setTitle(R.string.error_title).setMessage(R.string.load_failed).setColor(getResources().getColor(R.color.error)).show();
				} else {
					list.setAdapter(skins ? new Recyclerview2Adapter(data) : new Recyclerview1Adapter(data));
				}
			}
		};
		task.setModeAppend();
	}

	public static void onViewClicked(SgameActivity activity, View view) { activity.onBackPressed(); }

	// heroes: a tap loads the hero's skins
	public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		final ArrayList<HashMap<String, Object>> _data;

		Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
			_data = data;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sgame, parent, false)) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			View view = holder.itemView;
			((TextView) view.findViewById(R.id.textView)).setText(String.valueOf(_data.get(position).get("name")));
			Glide.with(SgameActivity.this).load(HttpRequest.route(String.valueOf(_data.get(position).get("picture")))).into((ImageView) view.findViewById(R.id.img));
			view.setOnClickListener(new AdapterClickListener4(this, position, 1));
		}

		@Override
		public int getItemCount() {
			return _data.size();
		}

		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.outer().load(SKINS + adapter._data.get(position).get("id") + ".json", adapter.outer().rv1, true);
		}

		SgameActivity outer() {
			return SgameActivity.this;
		}
	}

	// skins: a tap opens the picture
	public class Recyclerview2Adapter extends Recyclerview1Adapter {
		Recyclerview2Adapter(ArrayList<HashMap<String, Object>> data) {
			super(data);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			super.onBindViewHolder(holder, position);
			holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 3));
		}

		public static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
			Intent intent = new Intent(adapter.outer(), PhotoViewActivity.class);
			intent.putExtra("name", adapter.outer().getString(R.string.Game_appreciation));
			intent.putExtra("url", String.valueOf(adapter._data.get(position).get("picture")));
			adapter.outer().startActivity(intent);
		}
	}
}
