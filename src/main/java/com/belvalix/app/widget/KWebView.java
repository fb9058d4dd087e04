/*
 * Builds a WebView with DOM storage, page script, a script bridge and a page client. It keeps
 * asking a page for its source until the owning activity accepts it. getHtml first posts the
 * shared TaskGroup to a UI-thread runnable, then adds a 50 ms timer task to that group, whose
 * result goes to a CallbackDispatcher2 built with this view. The page script answers through
 * SourceBridge.getSource, which either repeats getHtml or posts the group again. Detaching from
 * the window also posts the group.
 */
package com.belvalix.app.widget;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvalix.app.CallbackAdapter;
import com.belvalix.app.CallbackDispatcher2;
import com.belvalix.app.DeWatermark1Activity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import callbacks.DefaultCallbacks;

import timing.TimerSource;

import listener.DecryptClickListener;

import pool.SchedulerPool;

import group.TaskGroup;

import thread.scheduler.MainSchedulers;

import app.widgets.WebPageClient;

public class KWebView extends WebView {
    public static final int MODE_NONE = 0;
    /**
     * Holds the timer subscriptions from getHtml and is handed to the runnable posted by
     * flushOnUiThread.
     */
    public final TaskGroup executor = new TaskGroup();
    public HtmlCallback htmlCallback;

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // An https page then cannot load http subresources.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        addJavascriptInterface(new SourceBridge(), StringDecoder.decode(""));
        setWebViewClient(new WebPageClient(this));
    }

    /**
     * Synchronized because getSource reaches this method from the script bridge's thread while
     * other callers may be on the UI thread.
     */
    public synchronized void getHtml() {
        flushOnUiThread();
        TaskGroup executor = this.executor;
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        DecryptClickListener decryptClickListener = SchedulerPool.TIMER;
        Objects.requireNonNull(milliseconds, StringDecoder.decode(""));
        Objects.requireNonNull(decryptClickListener, StringDecoder.decode(""));
        // runs the source request 50 ms later
        executor.add(new TimerSource(Math.max(50L, 0L), milliseconds, decryptClickListener).subscribeOn(MainSchedulers.getMainScheduler()).observeOn(SchedulerPool.WORKER).subscribe(new CallbackDispatcher2(4, this), DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE));
    }

    public final void flushOnUiThread() {
        // The cast requires the view's context to be an Activity.
        Activity activity = (Activity) getContext();
        TaskGroup taskGroup = this.executor;
        Objects.requireNonNull(taskGroup);
        activity.runOnUiThread(new androidx.constraintlayout.helper.widget.OooO00o_2(3, taskGroup));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        flushOnUiThread();
    }

    public final class SourceBridge {
        @JavascriptInterface
        public void getSource(String html) {
            KWebView kWebView = KWebView.this;
            // requests the page source again until the activity accepts it
            if (!((DeWatermark1Activity) ((CallbackAdapter) kWebView.htmlCallback).owner).canParse(html)) {
                kWebView.getHtml();
            } else if (kWebView.htmlCallback != null) {
                kWebView.flushOnUiThread();
            }
        }
    }

    public void setHtmlCallback(HtmlCallback callback) {
        this.htmlCallback = callback;
    }

    /**
     * Empty marker type; getSource casts the stored instance to CallbackAdapter to reach its
     * owner.
     */
    public interface HtmlCallback {
    }
}
