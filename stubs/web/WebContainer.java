// Stands in for an AgentWeb-like web holder (no registry serves it): the web view of browser.WebHost, with back navigation.
package web;

import android.app.Activity;
import android.view.ViewGroup;

import browser.WebHost;

public final class WebContainer {
    public final WebHost.Creator webCreator;

    private WebContainer(WebHost host) {
        webCreator = host.creator;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public boolean handleBack() {
        if (webCreator.webView.canGoBack()) {
            webCreator.webView.goBack();
            return true;
        }
        return false;
    }

    public static final class Builder {
        private final WebHost.Builder host;

        Builder(Activity activity) {
            host = WebHost.with(activity);
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            host.setParent(parent, params);
            return this;
        }

        public Builder useIndicator(int color) {
            host.setIndicatorColor(color);
            return this;
        }

        public PreparedWeb createWeb() {
            return new PreparedWeb(host.create());
        }
    }

    public static final class PreparedWeb {
        private final WebHost.PreparedWeb web;

        PreparedWeb(WebHost.PreparedWeb web) {
            this.web = web;
        }

        public PreparedWeb ready() {
            web.ready();
            return this;
        }

        public WebContainer go(String url) {
            return new WebContainer(web.go(url));
        }
    }
}
