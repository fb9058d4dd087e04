package com.belvalix.app.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.ListItemClickListener;
import com.belvalix.app.R;

/**
 * The tool names of Home3Fragment's list: a tap opens the tool (ListItemClickListener, which the callers name this way).
 */
public class Home3Fragment$ListCallback$ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Home3Fragment.ListCallback this$1;
    final String[] names;

    public Home3Fragment$ListCallback$ItemAdapter(Home3Fragment.ListCallback callback, String[] names) {
        this.this$1 = callback;
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.item_home_menu, group, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names[position]);
        holder.itemView.setOnClickListener(new ListItemClickListener(position, 2, this, names));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
