package com.belvalix.app.yellow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.ItemClickDispatcher;
import com.belvalix.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.upload.UploadTask;
import butterknife.ButterKnife;
import callback.ResponseCallback;
import dialog.DialogBuilder;
import com.google.gson.Gson;
import statusbar.StatusBarConfig;

/**
 * The live-stream platforms of the directory; a tap lists the platform's streamers (ZhiboActivity). Titles with a
 * word of pbbt are left out there.
 */
public class YellowActivity extends AppCompatActivity {
    public static String pbbt = "广告——推广——赌博";
    ViewGroup root;
    RecyclerView rv2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparent();
        statusBarConfig.statusBarColor(R.color.colorPrimary);
        statusBarConfig.fitSystemWindows();
        statusBarConfig.apply();
        rv2.setLayoutManager(new LinearLayoutManager(this));
        UploadTask task = UploadTask.create(this, "https://live.example/json.txt");
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                try {
                    ArrayList<HashMap<String, Object>> list = new Gson().fromJson(body, new ZhiboActivity$ResponseCallback$ParseTask$ListMapType().getType());
                    rv2.setAdapter(new Recyclerview2Adapter(Objects.requireNonNull(list)));
                } catch (Exception e) {
                    DialogBuilder builder = DialogBuilder.create(YellowActivity.this);
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.connectFailed);
                    builder.show();
                }
            }
        };
        task.setModeAppend();
    }

    public class Recyclerview2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<HashMap<String, Object>> data;

        Recyclerview2Adapter(ArrayList<HashMap<String, Object>> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_yellow, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(String.valueOf(data.get(position).get("title")));
            holder.itemView.setOnClickListener(new ItemClickDispatcher(this, position, 4));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
            Intent intent = new Intent(view.getContext(), ZhiboActivity.class);
            intent.putExtra("title", String.valueOf(adapter.data.get(position).get("title")));
            intent.putExtra("url", String.valueOf(adapter.data.get(position).get("address")));
            view.getContext().startActivity(intent);
        }
    }
}
