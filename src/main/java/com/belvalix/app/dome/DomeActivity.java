/*
 * Shows a screen with a toolbar whose up arrow leaves the activity. onCreate sets the layout,
 * binds views through ButterKnife, styles the status and navigation bars, and then installs the
 * toolbar as the action bar.
 */
package com.belvalix.app.dome;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.MultiClickDispatcher;

import statusbar.StatusBarConfig;
import com.belvalix.app.R;

public class DomeActivity extends AppCompatActivity {

    @BindView(com.belvalix.app.R.id.root)
    ViewGroup root;
    @BindView(com.belvalix.app.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Public static route to the private navigateBack, so code outside the class can trigger it.
     */
    public static void handleNavigationClick(DomeActivity activity, View v ) {
        activity.navigateBack(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_hide);
        // Must follow setContentView so the views to bind exist; root and toolbar stay null until
        // this call.
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.setTransparent();
        statusBar.setStatusBarColor(R.color.bar_background);
        statusBar.setNavigationBarColor(R.color.bar_navigation);
        statusBar.setLightStatusBar();
        statusBar.apply();
        toolbar.setTitle(getString(R.string.title_dome));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new MultiClickDispatcher(9, this));
    }
private void navigateBack(View view) {
        onBackPressed();
    }

}
