package com.belvalix.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.adapter.LineListAdapter;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

// Video search: the videos whose name holds the words; a tap opens the video's episodes.
public class VideoSearchActivity extends AppCompatActivity {
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    TextInputEditText textInputEditText;
    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        Screens.toolbar(this, toolbar, getText(R.string.down_mould), new ClickDispatcher(28, this));
        fab.setOnClickListener(new ActivityClickListener(28, this));
        textInputLayout.setHint(getString(R.string.video_name));
    }

    static void onButtonClick(VideoSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(VideoSearchActivity activity, View view) {
        activity.search();
    }

    private void search() {
        LineListAdapter.search(this, textInputLayout, textInputEditText, rv, "https://videos.example/api/search?wd=", Recyclerview1Adapter::new);
    }

    public class Recyclerview1Adapter extends LineListAdapter {
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            super(data);
        }

        @Override
        public View.OnClickListener listener(int position) {
            return new ItemClickListener3(this, position, 2);
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            Intent intent = new Intent(view.getContext(), VideoDetailsActivity.class);
            intent.putExtra("name", String.valueOf(adapter._data.get(position).get("name")));
            intent.putExtra("url", String.valueOf(adapter._data.get(position).get("url")));
            view.getContext().startActivity(intent);
        }
    }
}
