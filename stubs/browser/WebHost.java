// Stands in for an AgentWeb-like web holder (no registry serves it): a WebView added to the given parent, with a thin
// progress indicator in the given colour while a page loads.
package browser;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class WebHost {
    public final Creator creator;

    private WebHost(Creator creator) {
        this.creator = creator;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int color;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder setIndicatorColor(int color) {
            this.color = color;
            return this;
        }

        public PreparedWeb create() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(color));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    indicator.setProgress(progress);
                    indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            frame.addView(webView);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * activity.getResources().getDisplayMetrics().density)));
            parent.addView(frame, params);
            return new PreparedWeb(new WebHost(new Creator(webView)));
        }
    }

    public static final class PreparedWeb {
        private final WebHost host;

        PreparedWeb(WebHost host) {
            this.host = host;
        }

        public PreparedWeb ready() {
            return this;
        }

        public WebHost go(String url) {
            if (url != null) {
                host.creator.webView.loadUrl(url);
            }
            return host;
        }
    }

    public static final class Creator {
        public final WebView webView;

        Creator(WebView webView) {
            this.webView = webView;
        }
    }
}
