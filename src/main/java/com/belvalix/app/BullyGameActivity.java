/*
 * Lists games as tappable cards in a RecyclerView filled from scraped HTML. Pull-to-refresh
 * reloads page 1 into listmap. Load-more fetches the next page into listmapa and appends it. A
 * submitted search replaces listmap and turns both gestures off until the search box is closed,
 * which reloads page 1. Each loader cuts the response to one region, splits it into fragments and
 * builds a map for each fragment that yields both a name and an image. The adapter holds the same
 * listmap object, so appended entries show after a range notify without a new adapter.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.app.SearchManager;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.update.DialogUtils;
import app.upload.UploadTask;
import callback.ResponseCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import statusbar.StatusBarConfig;
import refresh.RefreshEvent;
import dialog.DialogBuilder;

/** @noinspection all*/
public class BullyGameActivity extends AppCompatActivity {

    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Adapter over a list of maps; the constructor keeps the list reference itself, so entries
     * added to that list later appear after a notify call.
     */
    public final class Recyclerview1Adapter extends RecyclerView.Adapter {
        public final ArrayList<HashMap<String, Object>> items;
        public final BullyGameActivity outer = BullyGameActivity.this;

        /**
         * Plain holder with no cached views; onBindViewHolder looks up each child by id on every
         * bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> list) {
            items = list;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
            View v;
            LayoutInflater inflater;
            inflater = (LayoutInflater) group.getContext().getSystemService(StringDecoder.decode(""));
            // Inflated with a null parent, so the layout's own root params are dropped and
            // replaced by the ones set below.
            v = inflater.inflate(R.layout.item_bully_game, null);
            // -1 is MATCH_PARENT for the width. The height is half the screen width after
            // subtracting 20dp; on a 1080px-wide screen where dpToPx returns 60, that is (1080 -
            // 60) / 2 = 510px.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - DialogUtils.dpToPx(group.getContext(), 20.0F)) / 2);
            v.setLayoutParams(params);
            return new ViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
            View _view = holder.itemView;
            final com.google.android.material.card.MaterialCardView cardView = _view.findViewById(R.id.cardLayout);
            final TextView name = _view.findViewById(R.id.name);
            final ImageView imageView = _view.findViewById(R.id.imgView);

            // The label and image come from the activity's listmap at position i, while the click
            // handler reads the link from items; every adapter in this class is built on listmap,
            // so both name the same list.
            name.setText((CharSequence) listmap.get(i).get(StringDecoder.decode("")));
            //noinspection ResultOfMethodCallIgnored
            Glide.with(context).load(listmap.get(i).get(StringDecoder.decode(""))).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            // Opens the entry's link with an ACTION_VIEW intent limited to one package;
            // requireNonNull throws NullPointerException when the entry has no link value.
            cardView.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Objects.requireNonNull(items.get(i).get(StringDecoder.decode(""))).toString()));
                intent.setPackage(StringDecoder.decode(""));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException notInstalled) {
                    // the pinned app is missing: the message below still shows
                }
                DialogUtils.showMessageDialog(context, StringDecoder.decode(""), StringDecoder.decode(""));
            });
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * The last page requested. initGameData sets it to 1, and each load-more raises it by one.
     */
    int page = 0;
    Context context;
    /**
     * Scratch storage reused by every loader: list holds the split HTML fragments and map holds
     * the entry being built.
     */
    ArrayList<String> list = new ArrayList<>();
    HashMap<String, Object> map = new HashMap<>();
    /**
     * listmap backs the adapter and holds every shown entry. listmapa holds only the latest
     * load-more page until it is appended.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bullygame);
        // Must run before toolbar and srl are used below, since it sets those fields.
        ButterKnife.bind(this);
        context = this;

        StatusBarConfig config = StatusBarConfig.of(this);
        config.setTransparent();
        config.setStatusBarColor(R.color.colorPrimary);
        config.setNavigationBarColor(R.color.md_white_1000);
        config.setDarkFont();
        config.apply();

        toolbar.setTitle(getString(R.string.bullyGame));
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just called with
        // the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        // Listeners go through the static helpers at the end of the class, which forward to the
        // private handlers.
        toolbar.setNavigationOnClickListener(view -> onBackClick(this, view));
        srl.setOnRefreshListener(refreshLayout -> refreshGameData(this, refreshLayout));
        srl.setOnLoadMoreListener(refreshLayout -> loadMoreGameData(this, refreshLayout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Submitting a query runs initList; returning false lets SearchView also do its default
        // submit handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                initList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Closing search restores the paged list by reloading page 1; returning false keeps
        // SearchView's default close behaviour.
        searchView.setOnCloseListener(() -> {
            initGameData();

            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String title = (String) item.getTitle();
        title.equals(getString(R.string.search));
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads page 1 and rebuilds listmap from it, and does nothing when isVpnActive() returns true.
     * Before parsing, the callback ends the refresh and re-enables refresh and load-more, undoing
     * what initList turns off.
     */
    private void initGameData() {
        if (DialogUtils.isVpnActive())
            return;
        page = 1;
        UploadTask request = UploadTask.create(this, "" + page + "&tag=&e=");
            request.addHeader("Charset", "UTF-8");
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
            request.addHeader("Accept-Language", "");
        // The callback does not read error. Any exception from parsing is caught and dropped,
        // which leaves listmap as far as it got.
        request.listener = new ResponseCallback() { public void onResponse(String response, Exception error) {
            srl.finishRefresh(false);
            srl.setEnableRefresh(true);
            srl.setEnableLoadMore(true);
            try {
                // Clearing happens before the parse, so a failed parse leaves the list empty or
                // partly filled.
                map.clear();
                list.clear();
                listmap.clear();
                // The response is cut to the text between two markers, then split on a separator
                // into one fragment per candidate entry.
                list = new ArrayList<>(Arrays.asList(DialogUtils.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                for (int _repeat234 = 0; _repeat234 < list.size(); _repeat234++) {
                    String name = DialogUtils.extractBetween(list.get(_repeat234), StringDecoder.decode(""), StringDecoder.decode(""));
                    String imgLink = DialogUtils.extractBetween(list.get(_repeat234), StringDecoder.decode(""), StringDecoder.decode(""));
                    // A fragment missing either a name or an image link is skipped. Each kept
                    // fragment gets a fresh map, so no two entries share one object.
                    if (!name.equals("") && !imgLink.equals("")) {
                        map = new HashMap<>();
                        map.put(StringDecoder.decode(""), name);
                        map.put(StringDecoder.decode(""), imgLink);
                        map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(_repeat234), StringDecoder.decode(""), StringDecoder.decode(""))));
                        listmap.add(map);
                    }
                }
                TransitionManager.beginDelayedTransition(srl, new AutoTransition());
                // A new adapter on listmap is set each time, replacing any earlier one, including
                // one showing search results.
                rv.setAdapter(new Recyclerview1Adapter(listmap));
                Objects.requireNonNull(rv.getAdapter()).notifyDataSetChanged();
            } catch (Exception e) {
            }
        }};
        // The listener is attached before setModeAppend() is called on the request.
        request.setModeAppend();
    }

    /**
     * Ignores its argument, so a pull-to-refresh always reloads from page 1.
     */
    private void handleRefresh(RefreshEvent refreshLayout) {
        initGameData();
    }

    /**
     * Fetches the next page and appends its entries to listmap; it does nothing when isVpnActive()
     * returns true.
     */
    private void handleLoadMore(RefreshEvent refreshLayout) {
        if (DialogUtils.isVpnActive())
            return;
        // After a refresh, page is 1, so the first load-more asks for page 2.
        page = page + 1;
        UploadTask request = UploadTask.create(this, "" + page + "&tag=&e=");
            request.addHeader("Charset", "UTF-8");
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
            request.addHeader("Accept-Language", "");
        request.listener = new ResponseCallback() { public void onResponse(String response, Exception error) {
            // Load-more is ended before parsing and is not disabled, so an empty page only stops
            // the spinner.
            srl.finishLoadMore(false);
            try {
                map = new HashMap<>();
                list.clear();
                // Cleared each time so that it holds exactly this page's entries for the range
                // notify below.
                listmapa.clear();
                list = new ArrayList<>(Arrays.asList(DialogUtils.extractBetween(response, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                for (int _repeat248 = 0; _repeat248 < list.size(); _repeat248++) {
                    String name = DialogUtils.extractBetween(list.get(_repeat248), StringDecoder.decode(""), StringDecoder.decode(""));
                    String imgLink = DialogUtils.extractBetween(list.get(_repeat248), StringDecoder.decode(""), StringDecoder.decode(""));
                    if (!name.equals("") && !imgLink.equals("")) {
                        map = new HashMap<>();
                        map.put(StringDecoder.decode(""), name);
                        map.put(StringDecoder.decode(""), imgLink);
                        map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogUtils.extractBetween(list.get(_repeat248), StringDecoder.decode(""), StringDecoder.decode(""))));
                        listmapa.add(map);
                    }
                }
                TransitionManager.beginDelayedTransition(srl, new AutoTransition());
                listmap.addAll(listmapa);
                // The inserted range starts where the old list ended: with 10 old and 8 new
                // entries, listmap has 18, so positions 10 to 17 are announced. If no adapter is
                // set yet, requireNonNull throws after the entries were added, and the catch drops
                // the exception.
                Objects.requireNonNull(rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
            } catch (Exception e) {

            }
        }};
        request.setModeAppend();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener only on the first resume, so coming back from an
        // opened game keeps the current list.
        if (isFirstLoad) {
            srl.autoRefresh();
            isFirstLoad = false;
        }
    }

    boolean isFirstLoad = true;

    /**
     * Searches for text and replaces listmap with the results. The loading dialog shown here is
     * dismissed in both branches of the callback.
     */
    public void initList(String text) {
        if (DialogUtils.isVpnActive())
            return;
        DialogUtils.showLoadingDialog(this);
        UploadTask request = UploadTask.create(this, "https://www.yikm.net/search?name=" + text);
            request.addHeader("Charset", "UTF-8");
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
            request.addHeader("Accept-Language", "");
        request.listener = new ResponseCallback() { public void onResponse(String response, Exception error) {
            if (error == null) {
                // Refresh and load-more are turned off so paging cannot mix pages into search
                // results; initGameData turns them back on.
                srl.setEnableLoadMore(false);
                srl.setEnableRefresh(false);
                DialogUtils.loadingDialog.dismiss();
                try {
                    map.clear();
                    list.clear();
                    listmap.clear();
                    list = new ArrayList<>(Arrays.asList(DialogUtils.extractBetween(response, "<div class=\"container\">", "<div id=\"back-top\">").split("<div class=\"card card-blog\">")));
                    for (int _repeat234 = 0; _repeat234 < list.size(); _repeat234++) {
                        String name = DialogUtils.extractBetween(list.get(_repeat234), "img img-raised\" src=\"", "\"");
                        String imgLink = DialogUtils.extractBetween(list.get(_repeat234), "", "&");
                        if (!name.equals("") && !imgLink.equals("")) {
                            map = new HashMap<>();
                            map.put("img", name);
                            map.put("name", imgLink);
                            map.put("url", "".concat(DialogUtils.extractBetween(list.get(_repeat234), "<a  href=\"", "\"")));
                            listmap.add(map);
                        }
                    }
                    TransitionManager.beginDelayedTransition(srl, new AutoTransition());
                    rv.setAdapter(new Recyclerview1Adapter(listmap));
                    Objects.requireNonNull(rv.getAdapter()).notifyDataSetChanged();
                } catch (Exception e) {
                    // Parse failures are only printed; the loading dialog has already been
                    // dismissed.
                    String errorMessage = e.getMessage();
                    System.out.println(errorMessage);
                }
            } else {
                // On a request error, the list is left unchanged and an error dialog is shown.
                DialogUtils.loadingDialog.dismiss();
                DialogBuilder builder = DialogBuilder.create(BullyGameActivity.this);
                builder.setMessage(R.string.connectFailed);
                builder.setTitle(R.string.error);
                builder.setButtonColor(getResources().getColor(R.color.colorAccent));
                builder.show();
            }
        }};
        request.setModeAppend();
    }

    /**
     * Static entry points used by the lambdas in onCreate; each one only forwards to the matching
     * instance handler.
     */
    public static void refreshGameData(BullyGameActivity activity, SmartRefreshLayout refreshLayout) {
        activity.handleRefresh(refreshLayout);
    }

    public static void loadMoreGameData(BullyGameActivity activity, RefreshEvent refreshLayout) {
        activity.handleLoadMore(refreshLayout);
    }

    public static void onBackClick(BullyGameActivity activity, View view) {
        activity.handleBack(view);
    }

    /**
     * The toolbar's up arrow acts like the system back button.
     */
    private void handleBack(View view) {
        onBackPressed();
    }

}
