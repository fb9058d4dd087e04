package com.belvalix.app.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

import app.update.DialogUtils;
import app.upload.UploadTask;
import callback.ResponseCallback;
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

    // Fetches url's lines with the loading dialog and shows them in rv through adapter, or the failure banner.
    public static void load(Activity activity, RecyclerView rv, String url, Function<ArrayList<HashMap<String, Object>>, LineListAdapter> adapter) {
        DialogUtils.showLoadingDialog(activity);
        UploadTask task = UploadTask.create(activity, url);
        task.addHeader("Charset", "UTF-8");
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String body, Exception e) {
                DialogUtils.loadingDialog.dismiss();
                if (e != null) {
                    showFailure(activity);
                } else {
                    rv.setAdapter(adapter.apply(parse(body)));
                }
            }
        };
        task.setModeAppend();
    }

    // load() for url + the keyword in edit; an empty keyword marks layout instead.
    public static void search(Activity activity, TextInputLayout layout, TextInputEditText edit, RecyclerView rv, String url, Function<ArrayList<HashMap<String, Object>>, LineListAdapter> adapter) {
        if (TextUtils.isEmpty(edit.getText())) {
            layout.setError(activity.getString(R.string.enter_keyword));
            layout.setErrorEnabled(true);
            return;
        }
        layout.setErrorEnabled(false);
        load(activity, rv, url + Uri.encode(edit.getText().toString()), adapter);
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
