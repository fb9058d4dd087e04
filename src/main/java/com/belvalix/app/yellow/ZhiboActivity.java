/*
 * Shows a toolbar and a grid of square cards filled from a URL passed in the intent. onCreate sets
 * up the bars, shows the loading dialog and, when DialogUtils.isVpnActive returns false, starts
 * the fetch. ZhiboActivity$ResponseCallback and its ParseTask fill listmap and listmap1 and then
 * set a Recyclerview1Adapter over listmap1. Tapping a card opens PlayerActivity with that entry's
 * address, img and title.
 */
package com.belvalix.app.yellow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvalix.app.AdapterClickListener4;
import com.belvalix.app.NavigationClickListener2;
import com.belvalix.app.PlayerActivity;
import com.belvalix.app.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import statusbar.StatusBarConfig;

import app.update.DialogUtils;
import app.update.NetworkHelper;

public class ZhiboActivity extends AppCompatActivity {
    private Timer _timer = new Timer();
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * listmap holds the parsed "zhubo" entries after filtering, map is the scratch row reused
     * during copying, and listmap1 holds the copied rows the adapter shows.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList();
    HashMap<String, Object> map = new HashMap();
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList();
    /**
     * json holds the response text after re-serialization and word replacement.
     */
    String json = "";
    private TimerTask timer;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.zhibo);
        Toolbar toolbar = findViewById(R.id.toolbar);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparentStatusBar();
        statusBarConfig.statusBarColor(R.color.colorWhite);
        statusBarConfig.navigationBarColor(R.color.black);
        statusBarConfig.fitsSystemWindows();
        statusBarConfig.statusBarDarkFont(0.2F, true);
        statusBarConfig.init();
        // The title extra comes from whoever started this activity.
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(7, this));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview1);
        // A cache size this large keeps nearly every bound row in memory instead of reusing it.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        DialogUtils.showLoadingDialog(this);

        if (!DialogUtils.isVpnActive()) {
            // The url extra is the address to fetch. The callback keeps this activity so it can
            // fill its fields.
            NetworkHelper.fetch(getIntent().getStringExtra("url"), new ZhiboActivity$ResponseCallback(this));

        }

    }

    /**
     * Shows the rows of a given list as square cards and opens the player for the row that is
     * tapped.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent, so its layout params are set by hand below.
            View _v = _inflater.inflate(R.layout.mcys2, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            _v.setLayoutParams(_lp);
            // The card is half the screen width, less a 20 dp margin. For example, a 1080 px
            // screen and a margin of 60 px give 510 px, and the height is set equal to make a
            // square.
            int width = (getResources().getDisplayMetrics().widthPixels - DialogUtils.dpToPx(ZhiboActivity.this, 20.0F)) / 2;
            int height = width;
            ViewGroup.LayoutParams params = _v.getLayoutParams();
            params.width = width;
            params.height = height;
            _v.setLayoutParams(params);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;
            TextView title = _view.findViewById(R.id.title);
            ImageView img = _view.findViewById(R.id.img);
            TextView rq = _view.findViewById(R.id.rq);
            MaterialCardView cardView = _view.findViewById(R.id.cardView);
            // The popularity figure is random on each bind and lies from 1000 to 10000. For
            // example, nextInt giving 9500 yields 9500 % 9001 = 499, and 499 + 1000 shows 1499.
            rq.setText("人气：" + (new Random().nextInt(10000) % 9001 + 1000));
            title.setText((CharSequence) _data.get((int) _position).get("title"));
            // DiskCacheStrategy.ALL caches the image both as downloaded and as transformed.
            Glide.with(ZhiboActivity.this).load(_data.get((int) _position).get("img"))
                    .fitCenter()
                    .centerInside()
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img);
            // The listener gets the adapter and the bound position.
            cardView.setOnClickListener(
                    new AdapterClickListener4(this, _position, 5));
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View v) {
                super(v);
            }
        }

        /**
         * Static entry point that passes a click at index on to openPlayer.
         */
        public static void onItemClick(Recyclerview1Adapter adapter, int index, View view) {
            adapter.openPlayer(index, view);
        }

        private void openPlayer(int index, View view) {
            Intent intent = new Intent();
            // The entry's address is passed as the "url" extra. String.valueOf turns missing
            // values into the text "null".
            intent.putExtra("url", String.valueOf(_data.get((int) index).get("address")));
            intent.putExtra("img", String.valueOf(_data.get((int) index).get("img")));
            intent.putExtra("title", String.valueOf(_data.get((int) index).get("title")));
            intent.setClass(ZhiboActivity.this, PlayerActivity.class);
            ZhiboActivity.this.startActivity(intent);
        }
    }

    /**
     * Static entry point that passes the navigation click on to goBack.
     */
    public static void onNavigationClick(ZhiboActivity activity, View view) {
        activity.goBack(view);
    }
    /**
     * Decodes Base64 text with the given charset, or UTF-8 when the charset is empty or null. It
     * returns an empty string if the charset is not supported.
     */
    private String base64Decode(String encoded, String charset) {
        String finalCharset = TextUtils.isEmpty(charset) ? "UTF-8" : charset;

        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        String decoded = "";
        try {
            decoded = new String(data, finalCharset);
        } catch (UnsupportedEncodingException _exc) {
            _exc.printStackTrace();
        }
        return decoded;
    }
    private void goBack(View v) {
        // Leaving goes through onBackPressed, so the normal back handling applies.
        onBackPressed();
    }
}
