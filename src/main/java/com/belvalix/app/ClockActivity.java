/*
 * Shows a full-screen clock that updates a ticker view once a second, and lets a tap on the screen
 * swap the background and text colours with an animated fade. onCreate styles the status bar,
 * keeps the screen on and schedules a Timer task. The task formats the current time on the timer's
 * own thread and posts only the text update to the UI thread. The inverted flag records which
 * colour scheme is showing, and each tap flips it and starts three 800 ms colour animations.
 * onDestroy cancels the timer so that no more ticks are posted once the activity is gone.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.robinhood.ticker.TickerView;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import statusbar.StatusBarConfig;
import statusbar.Style;

public class ClockActivity extends AppCompatActivity {
	
	/**
	 * Runs its tasks on one background thread of its own, which lives until cancel is called in
	 * onDestroy.
	 */
	private final Timer timer = new Timer();
	private CoordinatorLayout root;
	TickerView tickerView;
	TextView textView;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clock);
		
		StatusBarConfig builder = StatusBarConfig.from(this);
		builder.setStyle(Style.LIGHT);
		builder.settings.drawUnder = true;
		builder.apply();
		// Stops the display from sleeping while the clock is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		root = (CoordinatorLayout)findViewById(R.id.root);
		
		tickerView = (TickerView)findViewById(R.id.tickerView);
		textView = (TextView)findViewById(R.id.text);
		tickerView.setAnimationInterpolator(new OvershootInterpolator());
		// The ticker animates each changing character by scrolling through these character lists.
		tickerView.setCharacterLists(StringDecoder.decode(""));
		
		TimerTask timerTask = new TimerTask(){
				@Override
				@SuppressLint("SimpleDateFormat")
				public void run() {
					// "a" is the am/pm marker and "hh" is the 12-hour hour, so 14:05:09 becomes
					// the marker followed by "02:05:09". Views may only be touched on the UI
					// thread, so only setText is posted.
					String string = new SimpleDateFormat("ahh:mm:ss").format(System.currentTimeMillis());
					runOnUiThread(()-> 
						tickerView.setText(string)
					);
				}
			};

		 // A delay of 0 shows the time at once, and then it updates every 1000 ms. At a fixed
		 // rate, late runs are caught up rather than shifting the schedule.
		 timer.scheduleAtFixedRate(timerTask, 0, 1000);

		// Tapping the screen swaps the background and text colours
		root.setOnClickListener((view)->{
			// When inverted, this fades back to a black background with white text. The else
			// branch fades to white with black text.
			if(inverted) {
				inverted = false;
				ObjectAnimator rootColor = ObjectAnimator.ofInt(root, StringDecoder.decode(""), Color.WHITE, Color.BLACK);
				rootColor.setDuration(800);
				// ArgbEvaluator blends each colour channel separately. Plain int interpolation
				// between two colours would pass through unrelated colours.
				rootColor.setEvaluator(new ArgbEvaluator());
				rootColor.setRepeatMode(ValueAnimator.RESTART);
				rootColor.start();
				ObjectAnimator tickerColor = ObjectAnimator.ofInt(tickerView, StringDecoder.decode(""), Color.BLACK, Color.WHITE);
				tickerColor.setDuration(800);
				tickerColor.setEvaluator(new ArgbEvaluator());
				tickerColor.setRepeatMode(ValueAnimator.RESTART);
				tickerColor.start();
				ObjectAnimator textColor = ObjectAnimator.ofInt(textView, StringDecoder.decode(""), Color.BLACK, Color.WHITE);
				textColor.setDuration(800);
				textColor.setEvaluator(new ArgbEvaluator());
				textColor.setRepeatMode(ValueAnimator.RESTART);
				textColor.start();
			}
			else {
				inverted = true;
			    ObjectAnimator rootColor = ObjectAnimator.ofInt(root, StringDecoder.decode(""), Color.BLACK, Color.WHITE);
				rootColor.setDuration(800);
				rootColor.setEvaluator(new ArgbEvaluator());
				rootColor.setRepeatMode(ValueAnimator.RESTART);
				rootColor.start();
				ObjectAnimator tickerColor = ObjectAnimator.ofInt(tickerView, StringDecoder.decode(""), Color.WHITE, Color.BLACK);
				tickerColor.setDuration(800);
				tickerColor.setEvaluator(new ArgbEvaluator());
				tickerColor.setRepeatMode(ValueAnimator.RESTART);
				tickerColor.start();
				ObjectAnimator textColor = ObjectAnimator.ofInt(textView, StringDecoder.decode(""), Color.WHITE, Color.BLACK);
				textColor.setDuration(800);
				textColor.setEvaluator(new ArgbEvaluator());
				textColor.setRepeatMode(ValueAnimator.RESTART);
				textColor.start();
			}
		});
	}
	
	/**
	 * Starts false, so the first tap takes the else branch.
	 */
	private boolean inverted = false;

	@Override
	public void onDestroy() {
		// Cancelled before super so that no queued tick posts text to a destroyed view.
		timer.cancel();
		super.onDestroy();
	}

	static void onButtonClick(ClockActivity activity, View view) {
		// callOnClick runs the same listener as a tap, so it also toggles the colours.
		activity.root.callOnClick();
	}

	static final class ClockTask {
		ClockActivity activity;
	}
}
