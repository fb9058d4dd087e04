package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.update.DialogUtils;
import app.upload.UploadTask;

/**
 * This day in history: the events of today's date, asked of a service whose address the code does not hold
 * (a placeholder host stands for it); an event opens its details.
 */
public class HistoryActivity extends AppCompatActivity {
    static final String SERVICE = "https://history.example/today";

    Toolbar toolbar;
    RecyclerView rv;
    final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.On_this_day), new ClickDispatcher(9, this));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter());
        Calendar today = Calendar.getInstance();
        DialogUtils.showLoadingDialog(this);
        UploadTask task = UploadTask.create(this, SERVICE + "?month=" + (today.get(Calendar.MONTH) + 1) + "&day=" + today.get(Calendar.DAY_OF_MONTH));
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                if (Screens.addJson(HistoryActivity.this, body, listmap)) {
                    rv.getAdapter().notifyDataSetChanged();
                }
            }
        };
        task.setModeAppend();
    }

    static void onNavigateUpClick(HistoryActivity activity, View view) {
        activity.onBackPressed();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final HistoryActivity host = HistoryActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_history, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.textview1)).setText(String.valueOf(listmap.get(position).get("year")));
            ((TextView) view.findViewById(R.id.textview2)).setText(String.valueOf(listmap.get(position).get("title")));
            view.setOnClickListener(new ItemClickListener3(this, position, 1));
        }

        @Override
        public int getItemCount() {
            return listmap.size();
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            HashMap<String, Object> event = adapter.host.listmap.get(position);
            DialogUtils.showMessageDialog(adapter.host, String.valueOf(event.get("title")), String.valueOf(event.get("content")));
        }
    }
}
