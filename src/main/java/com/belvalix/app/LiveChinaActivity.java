package com.belvalix.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.adapter.LineListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

// Live China: the live streams; a tap plays one live in PlayerActivity.
public class LiveChinaActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iptv);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        Screens.toolbar(this, toolbar, getText(R.string.LiveChina), new AppCompatActivityDispatchListener(this, 12));
        LineListAdapter.load(this, rv, "https://livechina.example/live.txt", Recyclerview1Adapter::new);
    }

    static void onActionClick(LiveChinaActivity activity, View view) {
        activity.onBackPressed();
    }

    public class Recyclerview1Adapter extends LineListAdapter {
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            super(data);
        }

        @Override
        public View.OnClickListener listener(int position) {
            return new AdapterClickListener2(this, position, 1);
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            Intent intent = new Intent(view.getContext(), PlayerActivity.class);
            intent.putExtra("url", String.valueOf(adapter._data.get(position).get("url")));
            intent.putExtra("title", String.valueOf(adapter._data.get(position).get("name")));
            intent.putExtra("islive", true);
            view.getContext().startActivity(intent);
        }
    }
}
