package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.app.databinding.ActivityRandomBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import statusbar.StatusBarConfig;

/**
 * Random numbers between two bounds, or as many sums of such numbers (+ − × ÷, as the radio buttons choose),
 * listed; the seek bar sets how many.
 */
public class RandomActivity extends AppCompatActivity {
    ActivityRandomBinding binding;
    final ArrayList<String> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityRandomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.transparent();
        statusBarConfig.statusBarColor(R.color.colorPrimary);
        statusBarConfig.navigationBarColor(R.color.colorPrimary);
        statusBarConfig.fitSystemWindows();
        statusBarConfig.apply();
        Screens.toolbar(this, binding.toolbar, getString(R.string.anything_roll_call), new ActivityLauncherClickListener(29, this));
        binding.button1.setOnClickListener(new NavigationClickListener(2, this));
        binding.button2.setOnClickListener(new ActivityClickListener4(27, this));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(new ListAdapter());
    }

    static void onNavigationClick(RandomActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(RandomActivity activity, View view) {
        activity.generate();
    }

    static void onViewClicked(RandomActivity activity, View view) {
        activity.list.clear();
        activity.binding.rv.getAdapter().notifyDataSetChanged();
    }

    private void generate() {
        Integer from = number(binding.textInputEditText1, binding.textInputLayout1);
        Integer to = number(binding.textInputEditText2, binding.textInputLayout2);
        if (from == null || to == null) {
            return;
        }
        if (from > to) {
            binding.textInputLayout2.setError(getString(R.string.random_range_error));
            binding.textInputLayout2.setErrorEnabled(true);
            return;
        }
        int mode = binding.activityRandomRadioGroup.getCheckedRadioButtonId();
        list.clear();
        for (int i = 0; i < binding.seekbar1.getProgress(); i++) {
            long a = ThreadLocalRandom.current().nextLong(from, to + 1L);
            long b = ThreadLocalRandom.current().nextLong(from, to + 1L);
            if (mode == R.id.activity_random_plus) {
                list.add(a + " + " + b + " = " + (a + b));
            } else if (mode == R.id.activity_random_cut) {
                list.add(a + " − " + b + " = " + (a - b));
            } else if (mode == R.id.activity_random_ride) {
                list.add(a + " × " + b + " = " + a * b);
            } else if (mode == R.id.activity_random_except) {
                b = b == 0 ? 1 : b;
                list.add(a * b + " ÷ " + b + " = " + a);
            } else {
                list.add(String.valueOf(a));
            }
        }
        binding.rv.getAdapter().notifyDataSetChanged();
    }

    private Integer number(TextInputEditText editText, TextInputLayout layout) {
        try {
            layout.setErrorEnabled(false);
            return Integer.valueOf(editText.getText().toString());
        } catch (NumberFormatException e) {
            layout.setError(getString(R.string.random_number_error));
            layout.setErrorEnabled(true);
            return null;
        }
    }

    final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
