package com.belvalix.app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.adapter.LineListAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

// The episodes of a video (intent extras name and url); a tap offers play, open in the browser and copy.
public class VideoDetailsActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iptv);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        Screens.toolbar(this, toolbar, getIntent().getStringExtra("name"), new NavClickListener(9, this));
        LineListAdapter.load(this, rv, getIntent().getStringExtra("url"), data -> new Recyclerview1Adapter(this, data));
    }

    static void onBackClick(VideoDetailsActivity activity, View view) {
        activity.onBackPressed();
    }

    public static class Recyclerview1Adapter extends LineListAdapter {
        public final VideoDetailsActivity this$0;

        public Recyclerview1Adapter(VideoDetailsActivity activity, ArrayList<HashMap<String, Object>> data) {
            super(data);
            this$0 = activity;
        }

        @Override
        public View.OnClickListener listener(int position) {
            return new AdapterClickListener2(this, position, 3);
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            new ItemClickListener(adapter, position).onClick(view);
        }

        public static class ItemClickListener implements View.OnClickListener {
            public final Recyclerview1Adapter this$1;
            final int position;

            ItemClickListener(Recyclerview1Adapter adapter, int position) {
                this$1 = adapter;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                HashMap item = this$1._data.get(position);
                new MaterialAlertDialogBuilder(this$1.this$0)
                        .setTitle(String.valueOf(item.get("name")))
                        .setPositiveButton(R.string.play, new PlayItemClickListener(this, item, position))
                        .setNeutralButton(R.string.open_browser, new OpenBrowserClickListener(this, item))
                        .setNegativeButton(R.string.copy, new CopyUrlClickListener(this, item))
                        .show();
            }
        }
    }
}
