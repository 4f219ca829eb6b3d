/*
 * Passes prompt() messages from the page in the WebView to the merchant callback: a message on the
 * "Native.returnToMerchant" channel goes to returnToMerchant.
 */
package pay.webview;

import android.app.Activity;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

/**
 * 处理js prompt调用的客户端，提供与js的接口。
 */
public class PayJsPromptClient extends JsPromptBaseClient {
    private Activity activity;
    private MerchantCallback merchantCallback;

    public PayJsPromptClient(Activity activity, MerchantCallback callback) {
        super(activity,callback);
        this.activity = activity;
        this.merchantCallback = callback;
    }

    @Override
    protected boolean handleJsPrompt(WebView view, String channel, String message, JsPromptResult result) {
        Log.i("paySDK", "override -- handleOldJsInterface() ");
        // With no callback the prompt is still confirmed, so the page's prompt() call returns.
        if (merchantCallback == null) {
            result.confirm();
            return true;
        }
        if ("Native.returnToMerchant".equals(channel)) {      //通知商户
            merchantCallback.returnToMerchant(message);
        }
        // Messages on other channels are ignored but still confirmed and reported as handled.
        result.confirm();
        return true;
    }

}
