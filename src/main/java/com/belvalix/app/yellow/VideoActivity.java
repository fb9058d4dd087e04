package com.belvalix.app.yellow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.AdapterClickListener4;
import com.belvalix.app.MultiClickDispatcher;
import com.belvalix.app.PlayerActivity;
import com.belvalix.app.PlayerCallbacks;
import com.belvalix.app.R;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.upload.UploadTask;
import callback.ResponseCallback;
import com.google.gson.Gson;
import refresh.RefreshEvent;
import statusbar.StatusBarConfig;

/**
 * The videos of the list at the url extra (its page number appended), page after page as the list is pulled up;
 * a tap plays the video.
 */
public class VideoActivity extends AppCompatActivity {
    Toolbar toolbar;
    SmartRefreshLayout srl;
    RecyclerView rv;
    final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        toolbar = findViewById(R.id.toolbar);
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparent();
        statusBarConfig.statusBarColor(R.color.colorPrimary);
        statusBarConfig.fitSystemWindows();
        statusBarConfig.apply();
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new MultiClickDispatcher(11, this));
        srl.setEnableRefresh(false);
        srl.setOnLoadMoreListener(new PlayerCallbacks(7, this));
        rv.setAdapter(new Recyclerview1Adapter(listmap));
        load();
    }

    private void load() {
        UploadTask task = UploadTask.create(this, getIntent().getStringExtra("url") + page);
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                srl.finishLoadMore(error == null);
                try {
                    ArrayList<HashMap<String, Object>> list = new Gson().fromJson(body, new ZhiboActivity$ResponseCallback$ParseTask$ListMapType().getType());
                    listmap.addAll(Objects.requireNonNull(list));
                    rv.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    page--;
                }
            }
        };
        task.setModeAppend();
    }

    public static void onViewClick(VideoActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onLoadMore(VideoActivity activity, RefreshEvent event) {
        activity.page++;
        activity.load();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<HashMap<String, Object>> data;

        Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.mcys2, parent, false);
            view.getLayoutParams().height = parent.getWidth() / 2;
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.title)).setText(String.valueOf(data.get(position).get("title")));
            Glide.with(VideoActivity.this).load(data.get(position).get("img")).into((ImageView) view.findViewById(R.id.img));
            view.setOnClickListener(new AdapterClickListener4(this, position, 4));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            HashMap<String, Object> item = adapter.data.get(position);
            Intent intent = new Intent(view.getContext(), PlayerActivity.class);
            intent.putExtra("url", String.valueOf(item.get("url")));
            intent.putExtra("title", String.valueOf(item.get("title")));
            intent.putExtra("islive", false);
            view.getContext().startActivity(intent);
        }
    }
}
