package com.belvalix.app;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import dialog.DialogBuilder;

// Love talk: the lines that hold a keyword; a tap copies one.
public class LoveTalkActivity extends AppCompatActivity {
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
        Screens.toolbar(this, toolbar, getText(R.string.Love_conversations), new ActivityClickListener4(11, this));
        fab.setOnClickListener(new ActivityLauncherClickListener(15, this));
        textInputLayout.setHint(getString(R.string.keyword));
    }

    static void onViewClicked(LoveTalkActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(LoveTalkActivity activity, View view) {
        activity.search();
    }

    private void search() {
        LineListAdapter.search(this, textInputLayout, textInputEditText, rv, "https://lovetalk.example/api/search?keyword=", Recyclerview1Adapter::new);
    }

    public class Recyclerview1Adapter extends LineListAdapter {
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            super(data);
        }

        @Override
        public View.OnClickListener listener(int position) {
            return v -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", String.valueOf(_data.get(position).get("name"))));
                DialogBuilder dialog = DialogBuilder.create(LoveTalkActivity.this);
                dialog.setTitle(R.string.copied);
                dialog.setBackgroundColor(getResources().getColor(R.color.alert_success));
                dialog.show();
            };
        }
    }
}
