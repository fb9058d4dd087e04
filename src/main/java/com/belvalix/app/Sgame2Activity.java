package com.belvalix.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.update.DialogUtils;
import app.upload.UploadTask;

/**
 * Game art: a list of names and, for the one tapped, its pictures; a picture opens in PhotoViewActivity under this
 * tool's name. The list comes from a service whose address the code does not hold (a placeholder host stands for it).
 */
public class Sgame2Activity extends AppCompatActivity {
    static final String SERVICE = "https://gameart.example/list";

    ViewGroup root;
    Toolbar toolbar;
    RecyclerView rv, rv1;
    final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    final ArrayList<Map<String, Object>> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sgame2);
        ButterKnife.bind(this);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.Game_art), new NavClickListener(3, this));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter());
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(new Recyclerview2Adapter());
        DialogUtils.showLoadingDialog(this);
        UploadTask task = UploadTask.create(this, SERVICE);
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                if (Screens.addJson(Sgame2Activity.this, body, listmap)) {
                    rv.getAdapter().notifyDataSetChanged();
                }
            }
        };
        task.setModeAppend();
    }

    static void onBackClick(Sgame2Activity activity, View view) {
        activity.onBackPressed();
    }

    private RecyclerView.ViewHolder holder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_sgame2, parent, false)) {
        };
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final Sgame2Activity host = Sgame2Activity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return holder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.textview1)).setText(String.valueOf(listmap.get(position).get("name")));
            holder.itemView.setOnClickListener(new AdapterClickListener2(this, position, 2));
        }

        @Override
        public int getItemCount() {
            return listmap.size();
        }

        // A name shows its pictures in the second list
        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            Sgame2Activity activity = adapter.host;
            activity.pictures.clear();
            activity.pictures.addAll((List<Map<String, Object>>) activity.listmap.get(position).get("pictures"));
            activity.rv1.getAdapter().notifyDataSetChanged();
        }
    }

    public class Recyclerview2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final Sgame2Activity host = Sgame2Activity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return holder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.textview1)).setText(String.valueOf(pictures.get(position).get("name")));
            holder.itemView.setOnClickListener(new ItemClickDispatcher(this, position, 1));
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }

        static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
            Sgame2Activity activity = adapter.host;
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("name", activity.getString(R.string.Game_art));
            intent.putExtra("url", String.valueOf(activity.pictures.get(position).get("url")));
            activity.startActivity(intent);
        }
    }
}
