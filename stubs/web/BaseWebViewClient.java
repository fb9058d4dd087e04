// Stands in for an AgentWeb-like library's WebViewClient base class (no registry serves it).
package web;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
}
