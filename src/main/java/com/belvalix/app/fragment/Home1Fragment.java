package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.AdapterClickListener4;
import com.belvalix.app.HashMapListTypeToken;
import com.belvalix.app.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The home tab: the favourite tools chosen in CollectActivity.
 */
public class Home1Fragment extends Fragment {
    RecyclerView rv;
    TextView empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home1, container, false);
        rv = view.findViewById(R.id.rv);
        empty = view.findViewById(R.id.empty);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        String saved = requireContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                .getString(StringDecoder.decode(""), "");
        ArrayList<HashMap<String, Object>> favourites = saved.isEmpty() ? new ArrayList<>()
                : (ArrayList<HashMap<String, Object>>) new Gson().fromJson(saved, new HashMapListTypeToken().getType());
        rv.setAdapter(new CompanyInfoAdapter(favourites));
        empty.setVisibility(favourites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A link item: its content, opened by ItemUrlClickListener when it is not empty. */
    public static class ItemInfo {
        public String content = "";
    }

    public static void onViewClick(Home1Fragment fragment, View view) {
        Home2Fragment.openTool(view);
    }

    public static class CompanyInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<HashMap<String, Object>> mDatas;

        CompanyInfoAdapter(ArrayList<HashMap<String, Object>> data) {
            mDatas = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tile, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(mDatas.get(position).get(StringDecoder.decode(""))));
            holder.itemView.setOnClickListener(new AdapterClickListener4(this, position, 3));
        }

        public static void onItemClick(CompanyInfoAdapter adapter, int position, View view) {
            Home2Fragment.openTool(view);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }
}
