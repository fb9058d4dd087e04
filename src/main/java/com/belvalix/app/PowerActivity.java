package com.belvalix.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * How long the battery lasts at its present level for each kind of use: the hours a full charge gives that use,
 * times the level.
 */
public class PowerActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView textview1;
    RecyclerView rv;
    int level = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power);
        toolbar = findViewById(R.id.toolbar);
        textview1 = findViewById(R.id.textview1);
        rv = findViewById(R.id.rv);
        Screens.bar(this);
        Screens.toolbar(this, toolbar, getString(R.string.how_long), new ActivityClickListener4(24, this));
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null && battery.getIntExtra(BatteryManager.EXTRA_SCALE, 0) > 0) {
            level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            textview1.setText(getString(R.string.battery_level, level));
        } else {
            textview1.setText(R.string.battery_unknown);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter());
    }

    static void onViewClicked(PowerActivity activity, View view) {
        activity.onBackPressed();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final PowerActivity activity = PowerActivity.this;
        final String[] uses = getResources().getStringArray(R.array.power_uses);
        final int[] hours = getResources().getIntArray(R.array.power_hours);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_power, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.textview1)).setText(uses[position]);
            view.setOnClickListener(new ListItemClickListener(this, position, view.findViewById(R.id.textview2)));
        }

        @Override
        public int getItemCount() {
            return uses.length;
        }

        // The item's time: what is left of the hours a full charge gives this use
        static void onItemClick(Recyclerview1Adapter adapter, int position, TextView textView, View view) {
            PowerActivity activity = adapter.activity;
            if (activity.level < 0) {
                textView.setText(R.string.battery_unknown);
                return;
            }
            long minutes = adapter.hours[position] * 60L * activity.level / 100;
            textView.setText(activity.getString(R.string.power_time, minutes / 60, minutes % 60));
        }
    }
}
