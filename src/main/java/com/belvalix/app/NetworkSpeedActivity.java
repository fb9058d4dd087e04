/*
 * Measures network speed by repeatedly downloading a test file while a loop samples the traffic
 * counters. onCreate starts a thread with TaskRunnable and the first download. Each completed
 * download is counted through DownloadListener2 and ScanCompletedListener, which raise
 * RecordTestCount and finally set downloadState. runSpeedTest samples speed into Max, posts
 * updates to the UI thread and, once downloadState is set, shows a dialog and stops. Max,
 * RecordTestCount and downloadState are shared between that loop and the scan callbacks.
 */
package com.belvalix.app;

import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Bundle;
import android.support.v4.media.OooO0OO_2;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.cache.CacheEntry;
import app.cache.CacheRequest;
import app.callback.TimeSpan;
import app.update.FileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import statusbar.StatusBarConfig;
import dialog.DialogBuilder;

public class NetworkSpeedActivity extends AppCompatActivity {
	
	private static final String TAG = "NetworkSpeedActivity";
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.textView)
	TextView textView;
	
	Context context;
	private int Uid;
	private long lastTotalRxBytes = 0;
	private long lastTotalTxBytes = 0;
	private long lastTimeStamp = 0;
	/**
	 * Highest receive rate seen so far, in KB per second as getNetSpeed computes it; it is only
	 * ever raised.
	 */
	private long Max = 0;
	private long Small = 0;
	boolean downloadState = false;
	/**
	 * RecordTestCount starts at 1 and grows by one per completed scan. Reaching TestCount (3) sets
	 * downloadState, which happens after two counted downloads.
	 */
	int TestCount = 3;
	int RecordTestCount = 1;
	
	/**
	 * Formats a KB/s value by magnitude. 2345 passes the leading digit "2" and " MB/s" to
	 * OooO0OO_2.OooO0oO, and 23456 passes "23". 234567 gives 234 MB/s by integer division, and
	 * values under 10 use the " K/s" suffix.
	 */
	private String ToSize(long size){
		
		
		if (size < 10){
			
			return size + " K/s";
		} else if (size < 1000){
			
			return size + " KB/s";
		} else if (size < 10000){
			
			return OooO0OO_2.OooO0oO(String.valueOf(size).substring(0, 1), " MB/s");
		} else if (size < 100000){
			
			return OooO0OO_2.OooO0oO(String.valueOf(size).substring(0, 2),  " MB/s");
		} else {
			
			return size / 1000 + " MB/s";
		}
	}
	
	public void Download(String url, String name, String logcat){
		
		// The target path is the external storage path with name appended. The same name and
		// logcat label go to DownloadListener2 so the scan can rebuild the path.
		CacheEntry task = new CacheEntry(new CacheRequest(url, FileUtils.getExternalStoragePath().concat(name), String.valueOf(logcat)));
		task.handler = new MultiCallbackHandler(1);
		task.task = new LuckWheelCallback(2);
		task.downloader = new android.support.v4.media.OooO00o_2(0);
		task.start(new DownloadListener2(this, name, logcat));
	}
	
	/**
	 * These public static methods forward to private members so code outside the class can reach
	 * them.
	 */
	public static void updateMaxSpeed(NetworkSpeedActivity activity){
		
		activity.showMaxSpeed();
	}
	
	public static void handleDownloadStarted(){
		
		onDownloadStarted();
	}
	
	public static void updateTesting2(NetworkSpeedActivity activity){
		
		activity.showTesting2();
	}
	
	public static void onNavigationClick(NetworkSpeedActivity activity, View view){
		
		activity.goBack(view);
	}
	
	public static void handleDownloadProgress(TimeSpan progress){
		
		onDownloadProgress(progress);
	}
	
	public static void startSpeedTest(NetworkSpeedActivity activity){
		
		activity.runSpeedTest();
	}
	
	public static void handleDownloadPaused(){
		
		onDownloadPaused();
	}
	
	public static void updateTesting1(NetworkSpeedActivity activity){
		
		activity.showTesting1();
	}
	
	public static void updateTesting3(NetworkSpeedActivity activity){
		
		activity.showTesting3();
	}
	
	private static void onDownloadStarted(){}
	
	private static void onDownloadPaused(){}
	
	private static void onDownloadCancelled(){}
	
	// Download progress in percent; the value is not used
	private static void onDownloadProgress(TimeSpan progress){
		
		long percent = progress.start * 100L / progress.end;
	}
	
	private void goBack(View view){
		
		onBackPressed();
	}
	
	private void showTesting1(){
		
		textView.setText("测速中.");
	}
	
	private void showTesting2(){
		
		textView.setText("测速中..");
	}
	
	private void showTesting3(){
		
		textView.setText("测速中...");
	}
	
	private void showMaxSpeed(){
		
		textView.setText(ToSize(Max));
	}
	
	// Samples the speed every 1.5 s and repeats the test download until all test runs are done
	private void runSpeedTest(){
		
		// Each pass sleeps three times for 500 ms, so this must run off the main thread; UI
		// changes are posted through runOnUiThread.
		while (true){
			
			// The returned text is discarded; the call matters for moving the baselines and
			// raising Max.
			getNetSpeed(Uid);
			runOnUiThread(new UiRunnable(3, this));
			try {
				Thread.sleep(500);
			} catch (InterruptedException e){
				e.printStackTrace();
			}
			runOnUiThread(new ActivityTaskRunnable(0, this));
			try {
				Thread.sleep(500);
			} catch (InterruptedException e){
				e.printStackTrace();
			}
			runOnUiThread(new TaskRunnable2(1, this));
			try {
				Thread.sleep(500);
			} catch (InterruptedException e){
				e.printStackTrace();
			}
			// downloadState is set from ScanCompletedListener once enough runs finish. Then
			// BackgroundTaskRunnable is posted, the result dialog is shown and the loop ends.
			if (downloadState){
				
				runOnUiThread(new BackgroundTaskRunnable(1, this));
				DialogBuilder alert = DialogBuilder.create((Activity) context);
				alert.setTitle(R.string.tip);
				alert.setText(context.getString(R.string.speed_message));
				alert.setBackgroundColor(context.getResources().getColor(R.color.alert_success));
				alert.show();
				return;
			}
			// After the first counted run, each pass starts another download of the same file.
			// This continues until downloadState ends the loop.
			if (RecordTestCount > 1){
				
				Download("http://imtt.dd.qq.com/16891/apk/A290D60F856C6E6E53F4FB576840C173.apk", 
							context.getExternalCacheDir().toString(), "网络测速");
			}
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle save){
		super.onCreate(save);
		setContentView(R.layout.page_fireware_activity);
		ButterKnife.bind(this);
		
		// context must be set before the thread and Download below use it.
		context = this;
		StatusBarConfig bar = StatusBarConfig.of(this);
		{
			
			bar.transparent();
			bar.statusBarColor(R.color.bar_background);
			bar.navigationBarColor(R.color.bar_navigation);
			bar.lightStatusBar();
			bar.apply();
		}
		
		toolbar.setTitle(getString(R.string.network_speed));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener4(18, this));
		
		// The app's own uid is read before the thread starts, because getNetSpeed receives it on
		// each pass.
		Uid = getApplicationInfo().uid;
		new Thread(new TaskRunnable(2, this)).start();
		Download("http://imtt.dd.qq.com/16891/apk/A290D60F856C6E6E53F4FB576840C173.apk", 
					context.getExternalCacheDir().toString(), "网络测速");
	}
	
	public String getNetSpeed(int Uid) {
		
		long rxBytes = getTotalRxBytes(Uid);
		long txBytes = getTotalTxBytes(Uid);
		long nowTimeStamp = System.currentTimeMillis();
		// Deltas are in KB (the getters divide by 1024) and times are in ms, so multiplying by
		// 1000 gives KB per second: 300 KB over 1500 ms gives 200. On the first call both
		// baselines are zero.
		long rx = (rxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp);
		long tx = (txBytes - lastTotalTxBytes) * 1000 / (nowTimeStamp - lastTimeStamp);
		String speed = rx + " kB/s";
		
		// The baselines move to this sample so the next call measures only the following interval.
		lastTimeStamp = nowTimeStamp;
		lastTotalRxBytes = rxBytes;
		lastTotalTxBytes = txBytes;
		
		if (Max < rx){
			
			Max = rx;
		}
		
		return speed;
	}
	
	public long getTotalRxBytes(int Uid) {
		
		// If per-uid counting is unsupported the result is 0. Otherwise the device-wide total in
		// KB is returned, not the uid's own total.
		return TrafficStats.getUidRxBytes(Uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
	}
	
	public long getTotalTxBytes(int Uid) {
		
		return TrafficStats.getUidRxBytes(Uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalTxBytes() / 1024);
	}
}
