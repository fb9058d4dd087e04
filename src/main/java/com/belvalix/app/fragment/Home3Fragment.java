package com.belvalix.app.fragment;

import strings.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.ItemClickListener;
import com.belvalix.app.ItemClickListener2;
import com.belvalix.app.R;

import app.upload.UploadTask;
import callback.ResponseCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The discover tab: its menu (donations, reward and QQ group pictures), then the tool list it requests.
 */
public class Home3Fragment extends Fragment {
    public String[] mData2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mData2 = new String[]{getString(R.string.AlipayDonation), getString(R.string.WechatReward),
                getString(R.string.QQJoin), getString(R.string.Authenticode)};
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_home3, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new ConcatAdapter(new MenuAdapter()));
        UploadTask task = UploadTask.create(getContext(), "https://discover.example/tools.json");
        task.listener = new ListCallback(this);
        task.setModeAppend();
        return rv;
    }

    /** The answer of its tool list: link items (ListAdapter) and tool names (Home3Fragment$ListCallback$ItemAdapter). */
    public static class ListCallback extends ResponseCallback {
        public final Home3Fragment host;

        public ListCallback(Home3Fragment host) {
            this.host = host;
        }

        static class Answer {
            ArrayList<HashMap<String, Object>> links;
            String[] tools;
        }

        // Both lists go under the menu; an answer that does not parse leaves the menu alone.
        @Override
        public void onResponse(String body, Exception error) {
            try {
                Answer answer = new Gson().fromJson(body, Answer.class);
                ConcatAdapter list = (ConcatAdapter) ((RecyclerView) host.getView()).getAdapter();
                list.addAdapter(new ListAdapter(answer.links));
                list.addAdapter(new Home3Fragment$ListCallback$ItemAdapter(this, answer.tools));
            } catch (Exception e) {
            }
        }

        public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            public final ListCallback parent = ListCallback.this;
            final ArrayList<HashMap<String, Object>> items;

            public ListAdapter(ArrayList<HashMap<String, Object>> items) {
                this.items = items;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.item_home_menu, group, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(items.get(position).get(StringDecoder.decode(""))));
                holder.itemView.setOnClickListener(new ItemClickListener(position, 2, this, items));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        }
    }

    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Home3Fragment outer = Home3Fragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(outer.mData2[position]);
            holder.itemView.setOnClickListener(new ItemClickListener2(position, 4, this));
        }

        @Override
        public int getItemCount() {
            return outer.mData2.length;
        }
    }
}
