package com.belvalix.app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.update.DialogUtils;
import app.upload.UploadTask;
import http.HttpRequest;
import refresh.RefreshEvent;
import share.ImageShareHelper;

/**
 * Emoticons: a grid of emoticon pictures, page after page, from a service whose address the code does not hold (a
 * placeholder host stands for it); a picture opens with buttons that save or share it.
 */
public class EmoticonActivity extends AppCompatActivity {
    static final String SERVICE = "https://emoticons.example/list";

    Toolbar toolbar;
    SmartRefreshLayout srl;
    RecyclerView rv;
    ExtendedFloatingActionButton fab;
    final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon);
        toolbar = findViewById(R.id.toolbar);
        srl = findViewById(R.id.srl);
        rv = findViewById(R.id.rv);
        fab = findViewById(R.id.fab);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.Emoticon_library), new ActivityClickListener4(6, this));
        fab.setOnClickListener(new ClickDispatcher(8, this));
        srl.setOnLoadMoreListener(new DispatchListener(1, this));
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(new Recyclerview1Adapter());
        DialogUtils.showLoadingDialog(this);
        load();
    }

    static void onViewClicked(EmoticonActivity activity, View view) {
        activity.onBackPressed();
    }

    // The button loads the first page again
    static void onButtonClick(EmoticonActivity activity, View view) {
        activity.page = 1;
        activity.listmap.clear();
        activity.rv.getAdapter().notifyDataSetChanged();
        DialogUtils.showLoadingDialog(activity);
        activity.load();
    }

    static void onLoadMore(EmoticonActivity activity, RefreshEvent refreshEvent) {
        activity.page++;
        activity.load();
    }

    private void load() {
        UploadTask task = UploadTask.create(this, SERVICE + "?page=" + page);
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                if (!Screens.addJson(EmoticonActivity.this, body, listmap)) {
                    page--;
                }
                runOnUiThread(new UiRunnable(2, rv.getAdapter()));
            }
        };
        task.setModeAppend();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final EmoticonActivity host = EmoticonActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_image, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.imageView);
            image.post(new DispatchTask(position, 0, this, image));
            holder.itemView.setOnClickListener(new FragmentAdapterClickListener(this, position, 1));
        }

        @Override
        public int getItemCount() {
            return listmap.size();
        }

        static void bindImage(Recyclerview1Adapter adapter, ImageView image, int position) {
            Glide.with(adapter.host).load(HttpRequest.route(String.valueOf(adapter.host.listmap.get(position).get("url")))).into(image);
        }

        static void notifyLoaded(Recyclerview1Adapter adapter) {
            adapter.notifyDataSetChanged();
            adapter.host.srl.finishLoadMore(true);
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.host).create();
            View layout = View.inflate(adapter.host, R.layout.dialog_image, null);
            dialog.setView(layout);
            bindImage(adapter, layout.findViewById(R.id.imageView), position);
            layout.findViewById(R.id.button1).setOnClickListener(new ItemClickListener(position, 0, adapter, dialog));
            layout.findViewById(R.id.button2).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.button2).setOnClickListener(new ItemClickListener(position, 0, adapter, dialog));
            dialog.show();
        }

        // The first button saves the picture the dialog shows, the second shares it
        static void onDialogViewClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
            ImageView image = dialog.findViewById(R.id.imageView);
            if (!(image.getDrawable() instanceof BitmapDrawable)) {
                return;
            }
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            dialog.dismiss();
            if (view.getId() == R.id.button1) {
                String path = DialogUtils.saveBitmap("/Belvalix/Emoticons/", "Emoticon-" + System.currentTimeMillis() + ".png", bitmap);
                if (path != null) {
                    Toast.makeText(adapter.host, path, Toast.LENGTH_LONG).show();
                }
            } else {
                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(adapter.host.getContentResolver(), bitmap, "Emoticon", null));
                ImageShareHelper.share(adapter.host, uri, bitmap);
            }
        }
    }
}
