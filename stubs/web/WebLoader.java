// Stands in for an AgentWeb-like web holder (no registry serves it): builds the same web view as browser.WebHost, with
// the caller's WebViewClient.
package web;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import browser.WebHost;

public final class WebLoader {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        public final Config config = new Config();
        private final WebHost.Builder host;

        Builder(Activity activity) {
            host = WebHost.with(activity);
        }

        public Builder attachTo(ViewGroup parent, ViewGroup.LayoutParams params) {
            host.setParent(parent, params);
            return this;
        }

        public Builder indicatorColor(int color) {
            host.setIndicatorColor(color);
            return this;
        }

        public WebView build() {
            WebView webView = host.create().go(null).creator.webView;
            if (config.webViewClient != null) {
                webView.setWebViewClient(config.webViewClient);
            }
            return webView;
        }
    }

    public static final class Config {
        public WebViewClient webViewClient;
    }
}
