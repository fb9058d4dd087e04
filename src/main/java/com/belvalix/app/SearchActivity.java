/*
 * Shows the home screen's eight menu data strings as a two-column grid of buttons and filters the
 * grid as the user types. onCreate joins Home2Fragment.mData1 to mData8 with a decoded separator
 * and splits the result. It turns each piece into a single-entry map and hands that list to
 * CompanyInfoAdapter. Each text change in edittext1 runs the adapter's filter, which swaps the
 * list the grid shows. A tapped button passes its text to every MenuDispatcher item handler, and
 * the toolbar's navigation button is wired through MultiClickDispatcher.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dialog.MenuDispatcher;

import com.belvalix.app.fragment.Home2Fragment;
import com.google.android.material.button.MaterialButton;

import statusbar.StatusBarConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchActivity extends AppCompatActivity {

  @BindView(R.id.edittext1)
  EditText edittext1;
  @BindView(R.id.root)
  ViewGroup root;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Reassigned for every item in onCreate, so each list entry is its own map; after the loop it
   * refers to the last item's map.
   */
  private HashMap<String, Object> map = new HashMap<>();
  /**
   * Full, unfiltered item list; the adapter receives this same list object as mDatas.
   */
  private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_search);
    ButterKnife.bind(this);

    StatusBarConfig mConfig =
            StatusBarConfig.with(this);
    mConfig.enable();
    mConfig.setStatusBarColor(R.color.bar_background);
    mConfig.setNavigationBarColor(R.color.bar_navigation);
    mConfig.apply();
    mConfig.commit();

      toolbar.setTitle(getString(R.string.title_search));

      setSupportActionBar(toolbar);

      // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);

      toolbar.setNavigationOnClickListener(new MultiClickDispatcher(0, this));


      // Keeps up to 9999 off-screen item views cached, so scrolling back reuses them without
      // rebinding.
      rv.setItemViewCacheSize(9999);


    // All menu entries of the home screen, joined and split into one item each
    String[] parts = String.valueOf(Home2Fragment.mData1 + StringDecoder.decode("bw==") + Home2Fragment.mData2 + StringDecoder.decode("bw==") + Home2Fragment.mData3
            + StringDecoder.decode("bw==") + Home2Fragment.mData4 + StringDecoder.decode("bw==") + Home2Fragment.mData5 + StringDecoder.decode("bw==") + Home2Fragment.mData6 + StringDecoder.decode("bw==") + Home2Fragment.mData7
            + StringDecoder.decode("bw==") + Home2Fragment.mData8).split(StringDecoder.decode("bw=="));
    // String concatenation turns a null mData field into the text null. split treats the separator
    // as a regular expression and drops trailing empty pieces, so an empty mData8 adds no button
    // while an empty mData3 adds a blank one.
    for (String part : parts) {
      map = new HashMap<>();
      // Each item map has one entry under the decoded key that the adapter reads for the label,
      // the filter and the click.
      map.put(StringDecoder.decode("LRQZAA=="), part);
      listmap.add(map);
    }

    android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
      // Two vertical columns; the staggered layout lets items of different heights pack without
      // aligned rows.
      rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    final CompanyInfoAdapter adapter = new CompanyInfoAdapter(this, listmap);
      rv.setAdapter(adapter);
      rv.getAdapter().notifyDataSetChanged();
    edittext1.addTextChangedListener(new TextWatcher() {

      @Override
      public final void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
          android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
        // Each keystroke builds a new Filter from getFilter; Android's Filter runs
        // performFiltering off the main thread and publishResults on it, so the grid updates after
        // the text changes.
        adapter.getFilter().filter(_charSeq.toString());
      }

      @Override
      public final void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {

      }

      @Override
      public final void afterTextChanged(Editable _charSeq) {

      }
    });
  }

  /**
   * Static entry point forwarding to the private goBack, reachable from listener classes outside
   * this one.
   */
  public static void onNavigationClick(SearchActivity activity, View v) {
    activity.goBack(v);
  }


  /**
   * Shows filterDatas, the current subset of mDatas; both start as the same list object, and
   * filtering replaces filterDatas without changing mDatas.
   */
  public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.ButtonViewHolder> implements Filterable {

    Context mContext;
    ArrayList<HashMap<String, Object>> mDatas;
    ArrayList<HashMap<String, Object>> filterDatas;
    LayoutInflater inflater;

    public CompanyInfoAdapter(Context mContext, ArrayList<HashMap<String, Object>> mDatas) {
      this.mContext = mContext;
      this.mDatas = mDatas;
      filterDatas = mDatas;
      this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * pos indexes filterDatas, the shown list, not the full mDatas.
     */
    public static void onItemClick(CompanyInfoAdapter adapter, int pos, View v) {
      adapter.handleItemClick(pos, v);
    }

    /**
     * Reads the tapped item's text from the filtered list and offers the same text to all eight
     * MenuDispatcher handlers in turn.
     */
    private void handleItemClick(final int _position, View _v) {
      MenuDispatcher.onMainItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
      MenuDispatcher.onSettingsItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
      MenuDispatcher.onPictureItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
      MenuDispatcher.onToolItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
      MenuDispatcher.onMediaItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
      MenuDispatcher.onLifeItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
      MenuDispatcher.onTextItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
      MenuDispatcher.onNetworkItemClick(SearchActivity.this, String.valueOf(filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA=="))));
    }

    @Override
    public Filter getFilter() {
      return new Filter() {
        @Override
        public final FilterResults performFiltering(CharSequence charSequence) {
          String charSequenceString = charSequence.toString();
          // An empty query restores the full list. Otherwise a case-insensitive substring test
          // keeps matches in their original order, so typing Ab against items tab and Bat keeps
          // only tab.
          if (charSequenceString.isEmpty()) {
            filterDatas = mDatas;
          } else {


            ArrayList<HashMap<String, Object>> filteredList = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
              // Both sides are lowercased with the default locale before comparing.
              if (String.valueOf(mDatas.get(i).get(StringDecoder.decode("LRQZAA=="))).toLowerCase().contains(charSequenceString.toLowerCase())) {
                filteredList.add(mDatas.get(i));
              }
            }
            filterDatas = filteredList;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = filterDatas;
          return filterResults;
        }

        @Override
        public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
          // Replaces the shown list with the filter's result before notifying, so getItemCount and
          // binding see the new list.
          filterDatas = (ArrayList<HashMap<String, Object>>) filterResults.values;

          notifyDataSetChanged();
        }
      };
    }

    @Override
    public int getItemCount() {
      // Counts the filtered list, so a query matching nothing shows no buttons.
      return filterDatas.size();
    }


    @Override
    public void onBindViewHolder(ButtonViewHolder _holder, final int _position) {
      // The label is cast to CharSequence, so a non-text value under the key would throw
      // ClassCastException here.
      _holder.button.setText((CharSequence) filterDatas.get((int) _position).get(StringDecoder.decode("LRQZAA==")));

      // A fresh listener per bind captures this bind's position, which indexes filterDatas when
      // the button is clicked.
      _holder.button.setOnClickListener(new AdapterClickListener3(this, _position, 1));
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View _v = View.inflate(mContext, R.layout.item_button, null);
      return new ButtonViewHolder(_v);
    }

    /**
     * Holds the item layout's button1, looked up once when the holder is created and reused on
     * every bind.
     */
    public final class ButtonViewHolder extends RecyclerView.ViewHolder {
      public final MaterialButton button;

      public ButtonViewHolder(View v) {
        super(v);
        button = (MaterialButton) v.findViewById(R.id.button1);
      }
    }
  }

  /**
   * Delegates to onBackPressed, so the navigation button and the system back key behave the same
   * way.
   */
  private void goBack(View _view) {
    onBackPressed();
  }
}
