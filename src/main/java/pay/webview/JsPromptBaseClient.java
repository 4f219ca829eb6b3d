package pay.webview;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Bridge for the page's prompt(channel, payload) calls: the prompt text names the native channel
 * and its default value carries the payload.
 */
public abstract class JsPromptBaseClient extends WebChromeClient {

    public JsPromptBaseClient(Activity activity, MerchantCallback callback) {
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return handleJsPrompt(view, message, defaultValue, result);
    }

    protected abstract boolean handleJsPrompt(WebView view, String channel, String message, JsPromptResult result);
}
