/*
 * Lets the user choose one of five system font scales and write it to Settings.System.FONT_SCALE.
 * onCreate binds the views, styles the status and navigation bars, and hides the permission card
 * when WRITE_SETTINGS is already granted. It then pre-selects the toggle button that matches the
 * current scale. Toggle changes only record the chosen scale in fontScales. resetFontScale writes
 * 1 and applyFontScale writes the recorded value. Both check WRITE_SETTINGS first and show a
 * warning dialog when it is missing. The listener objects created in onCreate route clicks back
 * into these package-private methods.
 */
package com.belvalix.app;

import android.Manifest;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.strings.FileInstaller;
import app.strings.PermissionCallback;
import app.strings.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import util.AppUtils;
import statusbar.StatusBarConfig;
import dialog.DialogBuilder;

public class FontSizeActivity extends AppCompatActivity {

	// Font scale currently selected in the toggle group
	private Float[] fontScales = new Float[]{ 1f };

	@BindView(R.id.root)
	ViewGroup root;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.toggle)
	MaterialButtonToggleGroup toggle;

	@BindView(R.id.qx_card)
	MaterialCardView qx_card;

	@BindView(R.id.qx)
	MaterialButton qx;

	@BindView(R.id.button1)
	MaterialButton button1;

	@BindView(R.id.button2)
	MaterialButton button2;

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_font_size);

		ButterKnife.bind(this);

		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.setLayoutDefaults();
		statusBarConfig.setStatusBarColor(R.color.bar_background);
		statusBarConfig.setNavigationBarColor(R.color.bar_navigation);
		statusBarConfig.setStyleDefaults();
		statusBarConfig.init();

		toolbar.setTitle(getString(R.string.title_font_size));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityLauncherClickListener(9, this));

		// The card offers the permission request, so it is pointless once WRITE_SETTINGS is held.
		if (PermissionChecker.isGranted(this, Manifest.permission.WRITE_SETTINGS)) {
			qx_card.setVisibility(View.GONE);
		}
		// Each test re-reads FONT_SCALE and compares it for exact equality. A scale outside the
		// five values, for example 1.1, leaves no button checked. If the setting cannot be read,
		// the exception is swallowed and the toggle keeps its layout state.
		try {
			if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 0.7f) {
				toggle.check(R.id.btn_opt_1);
			}
			if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 0.85f) {
				toggle.check(R.id.btn_opt_2);
			}
			if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1f) {
				toggle.check(R.id.btn_opt_3);
			}
			if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.15f) {
				toggle.check(R.id.btn_opt_4);
			}
			if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.3f) {
				toggle.check(R.id.btn_opt_5);
			}
		} catch (Exception e) {
		}
		qx.setOnClickListener(new ActivityClickListener4(7, this));
		// Registered after the pre-selection above, so those check calls do not reach
		// onFontScaleChecked. With a current scale of 1.3 and no tap, applyFontScale still writes
		// 1.
		toggle.addOnButtonCheckedListener(new ToggleCheckedListener(this, 0));
		button1.setOnClickListener(new ActivityClickListener(6, this));
		button2.setOnClickListener(new ActivityClickListener3(7, this));
	}


	/**
	 * Asks for WRITE_SETTINGS through FileInstaller. On full grant it hides the permission card
	 * with an animation. On denial with do-not-ask-again it opens the screen built by AppUtils for
	 * the denied permissions, using request code 1025.
	 */
	void requestWriteSettings(View view) {
		FileInstaller filePermissionManager = new FileInstaller(FontSizeActivity.this);
		filePermissionManager.addPermission(Manifest.permission.WRITE_SETTINGS);
		filePermissionManager.request(new PermissionCallback() {
				@Override
				public void onGranted(boolean allPermissionsGranted) {
					// A partial grant leaves the card visible so the user can try again.
					if (allPermissionsGranted) {
						android.support.v4.media.OooO0O0_2.beginDelayedTransition(root);
						qx_card.setVisibility(View.GONE);
					}
				}

				@Override
				public void onDenied(ArrayList deniedPermissions, boolean doNotAskAgain) {
					// A plain denial does nothing, so the next tap on the card prompts again.
					if (doNotAskAgain) {
						startActivityForResult(AppUtils.buildPermissionIntent(FontSizeActivity.this, deniedPermissions), 1025);
					}

				}
			});
	}

	
	void goBack(View view) {
		onBackPressed();
	}


	/**
	 * Maps each toggle button id to a fixed scale, for example btn_opt_4 to 1.15. Events with
	 * checked false are ignored, so unchecking a button keeps the last chosen value.
	 */
	void onFontScaleChecked(MaterialButtonToggleGroup group, int id, boolean checked) {
		if (id == R.id.btn_opt_1 && checked) {
			fontScales[0] = 0.7f;
		} 
		if (id == R.id.btn_opt_2 && checked) {
			fontScales[0] = 0.85f;
		} 
		if (id == R.id.btn_opt_3 && checked) {
			fontScales[0] = 1f;
		} 
		if (id == R.id.btn_opt_4 && checked) {
			fontScales[0] = 1.15f;
		} 
		if (id == R.id.btn_opt_5 && checked) {
			fontScales[0] = 1.3f;
		} 
	}

	/**
	 * Restores the default scale of 1 without touching fontScales or the toggle selection. Any
	 * failure from putFloat is swallowed silently.
	 */
	void resetFontScale(View view) {
		if (PermissionChecker.isGranted(FontSizeActivity.this, Manifest.permission.WRITE_SETTINGS)) {
			try {
				Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, 1f);
			} catch (Exception e) {
			}

		} else {
			// The same warning dialog is used by applyFontScale when the permission is missing.
			DialogBuilder dialogBuilder = DialogBuilder.create(FontSizeActivity.this);
			dialogBuilder.setTitle(R.string.tip);
			dialogBuilder.setMessage(R.string.font_size_message);
			dialogBuilder.setBackgroundColor(getResources().getColor(R.color.alert_warning));
			dialogBuilder.show();
		}
	}


	/**
	 * Writes whatever onFontScaleChecked last stored, which is 1 when nothing was chosen. Write
	 * errors are swallowed, so the user gets no feedback either way.
	 */
	void applyFontScale(View view) {
		if (PermissionChecker.isGranted(FontSizeActivity.this, Manifest.permission.WRITE_SETTINGS)) {
			try {
				Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, fontScales[0]);
			} catch (Exception e) {
			}
		} else {
			DialogBuilder dialogBuilder = DialogBuilder.create(FontSizeActivity.this);
			dialogBuilder.setTitle(R.string.tip);
			dialogBuilder.setMessage(R.string.font_size_message);
			dialogBuilder.setBackgroundColor(getResources().getColor(R.color.alert_warning));
			dialogBuilder.show();
		}


	}

	// Entry points used by the listener classes
}
