/*
 * Watches for page loads finishing in the WebView, but only runs the default WebViewClient
 * behaviour.
 */
package pay.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 用于WebView的客户端WebViewClient。
 */
public class PayWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
