package com.belvalix.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import dialog.DialogBuilder;

// A list of buttons over "name,url" lines (tv.xml items), shared by the list screens of the main tools.
public abstract class LineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<HashMap<String, Object>> _data;

    public LineListAdapter(ArrayList<HashMap<String, Object>> data) {
        _data = data;
    }

    public static ArrayList<HashMap<String, Object>> parse(String body) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (String line : body.split("\n")) {
            if (!line.trim().isEmpty()) {
                HashMap<String, Object> map = new HashMap<>();
                int comma = line.lastIndexOf(',');
                map.put("name", comma < 0 ? line.trim() : line.substring(0, comma).trim());
                map.put("url", comma < 0 ? "" : line.substring(comma + 1).trim());
                list.add(map);
            }
        }
        return list;
    }

    public static void showFailure(Activity activity) {
        DialogBuilder dialog = DialogBuilder.create(activity);
        dialog.setTitle(R.string.什么叫网络请求);
        dialog.setMessage(R.string.它是请求目标对象);
        dialog.setColor(activity.getResources().getColor(R.color.top1));
        dialog.show();
    }

    public abstract View.OnClickListener listener(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tv, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaterialButton btn = holder.itemView.findViewById(R.id.btn);
        btn.setText(String.valueOf(_data.get(position).get("name")));
        btn.setOnClickListener(listener(position));
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }
}
