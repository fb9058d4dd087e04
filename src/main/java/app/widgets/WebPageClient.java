/*
 * WebView client for a KWebView. It keeps navigation for two resolved URL prefixes inside the view
 * and, when a page finishes, asks the KWebView for its HTML if the finished URL is the view's
 * current one. The start and error callbacks simply defer to the base class.
 */
package app.widgets;

import static strings.StringDecoder.resolved;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvalix.app.widget.KWebView;

public final class WebPageClient extends WebViewClient {

    public final KWebView webView;

    public WebPageClient(KWebView webView) {
        this.webView = webView;
    }

    // Only URLs with the allowed prefixes are loaded; all others are swallowed
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the app handled the request, so WebView does not navigate
        // on its own; allowed URLs are then loaded explicitly through loadUrl.
        if (url.startsWith(resolved("")) ||
                url.startsWith(resolved(""))) {
            view.loadUrl(url);
            return true;
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView web, String url) {
        // Only a finish event for the view's current URL triggers the HTML fetch; TextUtils.equals
        // also counts two nulls as equal.
        if (TextUtils.equals(url, web.getUrl()))
            webView.getHtml();
        super.onPageFinished(web, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        super.onPageStarted(view, url, icon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        super.onReceivedError(view, request, error);
    }
}
