/*
 * Checks that PayJsPromptClient treats a prompt whose message is the merchant-return name by
 * passing its default value to the MerchantCallback, and that it confirms every prompt and returns
 * true, whatever the message and even with a null callback.
 */
package pay.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayJsPromptClientTest {

    @Test
    public void merchantChannelPromptReachesCallbackAndEveryPromptIsConfirmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> messages = new ArrayList<>();
        PayJsPromptClient client = new PayJsPromptClient(activity, new MerchantCallback() {
            @Override
            public void returnToMerchant(String message) {
                messages.add(message);
            }
        });
        final List<Boolean> confirmed = new ArrayList<>();
        // Counts completed prompt results; each confirmed prompt adds one entry.
        JsResult.ResultReceiver receiver = new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                confirmed.add(true);
            }
        };
        WebView view = new WebView(activity);
        assertTrue(client.onJsPrompt(view, "https://bank/page", "Native.returnToMerchant", "{\"resp_code\":\"0000\"}", new JsPromptResult(receiver)));
        assertTrue(client.onJsPrompt(view, "https://bank/page", "Native.other", "x", new JsPromptResult(receiver)));
        // Only the first prompt reached the callback, with its default value as given.
        assertEquals(1, messages.size());
        assertEquals("{\"resp_code\":\"0000\"}", messages.get(0));
        assertEquals(2, confirmed.size());
        // A null callback still gets the prompt confirmed, bringing the count to 3.
        assertTrue(new PayJsPromptClient(activity, null).onJsPrompt(view, "https://bank/page", "Native.returnToMerchant", "x", new JsPromptResult(receiver)));
        assertEquals(3, confirmed.size());
    }
}
