/*
 * Shows a live camera preview on a SurfaceView that a toggle button shows and hides, driving one
 * camera object shared through ResultCallback.instance. The holderReady flag records whether the
 * surface exists: if it does, the preview starts at once, and if not, it waits for surfaceCreated.
 * Toggling off and pausing both stop the preview, set a reflected field on a service object to
 * false and release the camera.
 */
package com.belvalix.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import java.io.IOException;

import camera.ReflectionHelper;
import camera.ResultCallback;
import statusbar.StatusBarConfig;
import statusbar.StatusBarMode;

public class ProtractorActivity extends Activity implements SurfaceHolder.Callback, CompoundButton.OnCheckedChangeListener {
	public SurfaceView surfaceView;
	/**
	 * The flag is true between surfaceCreated and surfaceDestroyed and is reset in onCreate.
	 */
	public boolean holderReady;
	
	//初始化SurfaceHolder
	public final void initSurfaceHolder() {
		surfaceView = findViewById(R.id.bl);
		final SurfaceHolder holder = surfaceView.getHolder();
		// The preview needs an existing surface; if there is none yet, the activity registers
		// itself as the callback so that surfaceCreated starts the preview.
		if (holderReady) {
			try {
				ResultCallback.instance.startPreview(holder);
			} catch (IOException | RuntimeException ignored) {
			}
		} else {
			holder.addCallback(this);
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		final SurfaceView v = this.surfaceView;
		if (isChecked) {
			if (v != null)
				v.setVisibility(View.VISIBLE);
			initSurfaceHolder();
		} else {
			if (v != null)
				v.setVisibility(View.INVISIBLE);
			// This is the same teardown as onPause, and nulling camera after release keeps a later
			// pause from releasing it again.
			ResultCallback.instance.stopPreview();
			ResultCallback _r = ResultCallback.instance;
			if (_r.camera != null) {
				Object service = ReflectionHelper.serviceObject;
				if (service != null) {
					try {
						ReflectionHelper.set(ReflectionHelper.field, service, false);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				_r.camera.release();
				_r.camera = null;
			}
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.protractor);
		StatusBarConfig _statusBarConfig = StatusBarConfig.from(this);
		_statusBarConfig.setMode(StatusBarMode.TRANSLUCENT);
		_statusBarConfig.params.immersive = true;
		_statusBarConfig.apply();
		Application application = getApplication();
		// create the shared camera instance once
		if (ResultCallback.instance == null) {
			ResultCallback.instance = new ResultCallback(application);
		}
		holderReady = false;
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		ToggleButton toggleButton = this.findViewById(R.id.mbt);
		toggleButton.setOnCheckedChangeListener(this);
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		initSurfaceHolder();
	}
	
	@Override
	public final void onPause() {
		super.onPause();
		ResultCallback.instance.stopPreview();
		ResultCallback r = ResultCallback.instance;
		if (r.camera != null) {
			Object service = ReflectionHelper.serviceObject;
			if (service != null) {
				try {
					ReflectionHelper.set(ReflectionHelper.field, service, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			r.camera.release();
			r.camera = null;
		}
	}

	@Override
	public final void onDestroy() {
		// This only stops the preview, because the camera itself is released in onPause, which
		// runs before onDestroy.
		ResultCallback.instance.stopPreview();
		super.onDestroy();
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// The preview starts only on the first creation since the last surfaceDestroyed.
		if (!holderReady) {
			holderReady = true;
			try {
				ResultCallback.instance.startPreview(holder);
			} catch (IOException | RuntimeException e) {
			}
		}
	}
	
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next initSurfaceHolder wait for a new surface instead of
		// reusing this one.
		holderReady = false;
	}
}
