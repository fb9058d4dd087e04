package com.belvalix.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResponseCallback;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import app.update.DialogUtils;
import app.upload.UploadTask;
import http.HttpRequest;
import com.google.gson.Gson;
import statusbar.StatusBarConfig;
import targets.FragmentHolder;

/**
 * QQ international style: a grid of pictures from a service whose address the code does not hold (a placeholder host
 * stands for it); tapping one saves it to the gallery. TiktokmakerPictureActivity is the same screen over another list.
 */
public class GifmakerPictureActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rv;
    final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    String service() {
        return "https://gifmaker.example/pictures.json";
    }

    int title() {
        return R.string.QQinternational_way;
    }

    View.OnClickListener backListener() {
        return new ActivityClickListener2(10, this);
    }

    View.OnClickListener itemListener(Recyclerview1Adapter adapter, int position) {
        return new AdapterClickListener3(adapter, position, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_list);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        StatusBarConfig.with(this).transparent().statusBarColor(R.color.bar_background).navigationBarColor(R.color.bar_navigation).fitSystemWindows().apply();
        Screens.toolbar(this, toolbar, getString(title()), backListener());
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(new Recyclerview1Adapter());
        DialogUtils.showLoadingDialog(this);
        UploadTask task = UploadTask.create(this, service());
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception error) {
                DialogUtils.loadingDialog.dismiss();
                try {
                    listmap.addAll(new Gson().<ArrayList<HashMap<String, Object>>>fromJson(body, new ListMapTypeToken().getType()));
                } catch (Exception e) {
                    Screens.requestFailed(GifmakerPictureActivity.this);
                }
                rv.getAdapter().notifyDataSetChanged();
            }
        };
        task.setModeAppend();
    }

    static void onViewClick(GifmakerPictureActivity activity, View view) {
        activity.onBackPressed();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final GifmakerPictureActivity host = GifmakerPictureActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_image, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Glide.with(host).load(url(position)).into((ImageView) holder.itemView.findViewById(R.id.imageView));
            holder.itemView.setOnClickListener(itemListener(this, position));
        }

        @Override
        public int getItemCount() {
            return listmap.size();
        }

        String url(int position) {
            return HttpRequest.route(String.valueOf(listmap.get(position).get("url")));
        }

        static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            GifmakerPictureActivity activity = adapter.host;
            DialogUtils.showLoadingDialog(activity);
            Glide.with(activity).asBitmap().load(adapter.url(position)).into(new FragmentHolder<Bitmap>() {
                @Override
                public void onReady(Object resource) {
                    String path = DialogUtils.saveBitmap("/Belvalix/Pictures/", "Image-" + System.currentTimeMillis() + ".png", (Bitmap) resource);
                    if (path != null) {
                        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener3(activity, path, 3));
                    } else {
                        DialogUtils.loadingDialog.dismiss();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    DialogUtils.loadingDialog.dismiss();
                }
            });
        }
    }
}
