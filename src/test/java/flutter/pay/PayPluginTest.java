/*
 * Sends method calls on the pay channel of a set-up MainActivity and checks the list each reply
 * carries, ["success", ...] or ["error", code, message, ...]. For payment calls the app's base URL
 * is pointed at a PayGateway created for each test, where tokens are issued and orders approved
 * beforehand and the recorded orders are read back afterwards. Replies and dialogs are awaited by
 * polling: the main looper runs in 100 ms steps with short real sleeps in between, so work
 * finished on other threads has time to post back.
 */
package flutter.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import app.MainActivity;
import app.StartApp;
import app.dialog.LoadingDialog;
import app.pay.config.PayEnvConfig;
import app.pay.ui.BankSelectDialog;
import gateway.PayGateway;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import res.Ids;

@RunWith(RobolectricTestRunner.class)
public class PayPluginTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().getDartMessenger();
    private final String channel;

    private PayGateway gateway;

    public PayPluginTest() throws Exception {
        // The channel name is read from the app at run time rather than written here.
        channel = StartApp.channelOf(PayPlugin.class, activity);
    }

    @Before
    public void startGateway() throws Exception {
        gateway = new PayGateway();
    }

    @After
    public void stopGateway() {
        // Stopped after every test, so each test starts with a fresh gateway.
        gateway.stop();
    }

    /**
     * Arguments come as alternating key and value, so "env", "1" becomes {env=1}; an odd count or
     * a non-String key throws.
     */
    private AtomicReference<Object> send(String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Stays null until the reply arrives, which await relies on.
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.send(channel, new MethodCall(method, args), reply::set);
        return reply;
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Up to 3000 passes of a 100 ms looper step and a 10 ms sleep, about 30 s of real time; on
        // timeout the null is returned and the test's assert fails.
        for (int i = 0; value.get() == null && i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return value.get();
    }

    private static Dialog awaitBankPicker() throws InterruptedException {
        // Null until a bank picker is the newest dialog and is showing, which keeps await polling.
        return await(() -> ShadowDialog.getLatestDialog() instanceof BankSelectDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
    }

    private List<?> call(String method, Object... keyValues) throws InterruptedException {
        // The cast yields null, not an exception, when no reply arrived.
        return (List<?>) await(send(method, keyValues)::get);
    }

    @Test
    public void autoInitAndChangedEnvSetTheEnvOfTheNextRequest() throws Exception {
        // An empty env is refused before the app id is looked at.
        assertEquals(Arrays.asList("error", "初始化失败", "请先选择环境参数", ""), call("autoInit", "env", "", "wxAppId", "wx1"));
        assertEquals("error", call("autoInit", "env", "1", "wxAppId", "").get(0));
        assertEquals(Arrays.asList("success", "初始化完成"), call("autoInit", "env", "1", "wxAppId", "wx1"));
        // Cleared so the base URL below comes from the env alone; env "1" and env "2" each give
        // their own URL.
        PayEnvConfig.baseUrlOverride = null;
        assertEquals("https://aggapp-test.fuioupay.com/", PayEnvConfig.getBaseUrl());
        assertEquals(Arrays.asList("success", "切换成功"), call("changedEnv", "env", "2"));
        assertEquals("https://aggapp-uat.fuioupay.com/", PayEnvConfig.getBaseUrl());
        // Called with an empty argument map and still answered with success.
        assertEquals(Arrays.asList("success", "切换成功"), call("changedWxMiniEnv"));
    }

    @Test
    public void encryptThenDecryptGivesTheMapBack() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("name", "Ann");
        map.put("city", "Pu");
        // The sealed form is the string at index 1 of the reply; the key is 16 characters.
        String sealed = (String) call("encrypt", "params", map, "key", "0123456789abcdef").get(1);
        // Decrypting with the same key gives back a map equal to the original.
        assertEquals(Arrays.asList("success", map), call("decrypt", "params", sealed, "key", "0123456789abcdef"));
        assertEquals(Arrays.asList("error", "加密失败", "密钥不能为空", ""), call("encrypt", "params", map, "key", ""));
        assertEquals(Arrays.asList("error", "解密失败", "密钥不能为空", ""), call("decrypt", "params", sealed, "key", ""));
    }

    @Test
    public void goPayCreatesPaysAndPollsTheOrderAtTheGateway() throws Exception {
        // All requests of this test go to the local gateway.
        PayEnvConfig.baseUrlOverride = gateway.baseUrl();
        gateway.issueToken("A1", "tokenA");
        gateway.issueToken("B2", "tokenB");
        // Only B2 is approved, so A1 ends in the "1" error after polling and B2 in success.
        gateway.approve("B2");
        assertEquals(Arrays.asList("error", "1", "订单处理中", "支付失败"),
                call("goPay", "mchntCd", "M1", "orderId", "A1", "amt", "1200", "token", "tokenA", "payType", "1"));
        // The gateway stored the amount and pay type as sent in the call.
        assertEquals("1200", gateway.order("A1").getString("order_amt"));
        assertEquals("1", gateway.order("A1").getString("order_pay_type"));
        Map<String, String> paid = new HashMap<>();
        paid.put("code", "8000");
        paid.put("msg", "支付成功");
        // The success reply carries a code and message map.
        assertEquals(Arrays.asList("success", paid),
                call("goPay", "mchntCd", "M1", "orderId", "B2", "amt", "350", "token", "tokenB", "payType", "12"));
        assertEquals("12", gateway.order("B2").getString("order_pay_type"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        // The loading dialog shown during the payment is dismissed when the reply is sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A non-numeric amount ends in an error.
        assertEquals("error", call("goPay", "mchntCd", "M1", "orderId", "C3", "amt", "12.5x", "token", "t").get(0));
    }

    @Test
    public void goPayForAllChannelsPaysWithThePickedBankOrCancels() throws Exception {
        PayEnvConfig.baseUrlOverride = gateway.baseUrl();
        gateway.issueToken("D4", "tokenD");
        // Pay type "0" makes the app show a bank picker before paying.
        AtomicReference<Object> reply = send("goPay", "mchntCd", "M1", "orderId", "D4", "amt", "9", "token", "tokenD", "payType", "0");
        Dialog picker = awaitBankPicker();
        ((ListView) picker.findViewById(Ids.bankList)).performItemClick(null, 1, 1);
        assertFalse(picker.isShowing());
        assertEquals(Arrays.asList("error", "1", "订单处理中", "支付失败"), await(reply::get));
        assertEquals("2", gateway.order("D4").getString("order_pay_type"));

        reply = send("goPay", "mchntCd", "M1", "orderId", "D4", "amt", "9", "token", "tokenD", "payType", "0");
        // Order D4 is reused; cancelling the picker answers with its own message instead of
        // paying.
        awaitBankPicker().findViewById(Ids.cancelLayout).performClick();
        assertEquals(Arrays.asList("error", "1", "支付取消", "支付失败"), await(reply::get));
    }
}
