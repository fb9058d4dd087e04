package com.belvalix.app;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResponseCallback;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.update.DialogUtils;
import app.upload.UploadTask;
import http.HttpRequest;
import refresh.RefreshEvent;
import validation.TextValidator;

/**
 * Icon search: icons for a word, page after page, from a service whose address the code does not hold (a placeholder
 * host stands for it); an icon opens large with a button that saves it.
 */
public class IconSearchActivity extends AppCompatActivity {
    static final String SERVICE = "https://icons.example/search";

    Toolbar toolbar;
    TextInputLayout textInputLayout;
    TextInputEditText textInputEditText;
    ExtendedFloatingActionButton fab;
    SmartRefreshLayout srl;
    RecyclerView rv;
    final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    String keyword;
    int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_search);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputEditText = findViewById(R.id.textInputEditText);
        fab = findViewById(R.id.fab);
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.Icon_search), new AppCompatActivityClickListener(this, 10));
        fab.setOnClickListener(new ActivityClickListener3(9, this));
        srl.setOnLoadMoreListener(new CallbackDispatcher2(0, this));
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(new Recyclerview1Adapter());
    }

    static void onButtonClick(IconSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(IconSearchActivity activity, View view) {
        if (TextValidator.isBlank(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(R.string.enter_icon));
            return;
        }
        activity.textInputLayout.setError(null);
        activity.keyword = activity.textInputEditText.getText().toString().trim();
        activity.page = 1;
        activity.listmap.clear();
        activity.rv.getAdapter().notifyDataSetChanged();
        DialogUtils.showLoadingDialog(activity);
        activity.load();
    }

    static void handleEvent(IconSearchActivity activity, RefreshEvent refreshEvent) {
        activity.page++;
        activity.load();
    }

    private void load() {
        UploadTask task = UploadTask.create(this, SERVICE + "?q=" + Screens.encode(keyword) + "&page=" + page);
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                srl.finishLoadMore(true);
                if (Screens.addJson(IconSearchActivity.this, body, listmap)) {
                    rv.getAdapter().notifyDataSetChanged();
                } else {
                    page--;
                }
            }
        };
        task.setModeAppend();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final IconSearchActivity host = IconSearchActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_image, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Glide.with(host).load(HttpRequest.route(String.valueOf(listmap.get(position).get("url")))).into((ImageView) holder.itemView.findViewById(R.id.imageView));
            holder.itemView.setOnClickListener(new AdapterClickListener4(this, position, 0));
        }

        @Override
        public int getItemCount() {
            return listmap.size();
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.host).create();
            View layout = View.inflate(adapter.host, R.layout.dialog_image, null);
            dialog.setView(layout);
            Glide.with(adapter.host).load(HttpRequest.route(String.valueOf(adapter.host.listmap.get(position).get("url")))).into((ImageView) layout.findViewById(R.id.imageView));
            layout.findViewById(R.id.button1).setOnClickListener(new DialogClickListener(dialog, 1));
            dialog.show();
        }

        // Saves the icon the dialog shows
        static void onDialogClick(AlertDialog dialog, View view) {
            ImageView image = dialog.findViewById(R.id.imageView);
            if (!(image.getDrawable() instanceof BitmapDrawable)) {
                return;
            }
            String path = DialogUtils.saveBitmap("/Belvalix/Icons/", "Icon-" + System.currentTimeMillis() + ".png",
                    ((BitmapDrawable) image.getDrawable()).getBitmap());
            dialog.dismiss();
            if (path != null) {
                Toast.makeText(dialog.getContext(), path, Toast.LENGTH_LONG).show();
            }
        }
    }
}
