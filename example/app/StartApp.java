package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import app.pay.config.PayEnvConfig;
import app.pay.ui.BankSelectDialog;
import gateway.PayGateway;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import res.Ids;

/**
 * Starts the app under Robolectric and plays the Dart side: each line of the file named by -Dinput is
 * <pre>
 *   CHANNEL METHOD [JSON arguments]   a method call; its reply is printed
 *   listen CHANNEL [JSON arguments]   starts an event stream; each event is printed as it comes
 *   cancel CHANNEL                    ends it
 * </pre>
 *   !ACTION [words]                   something that Android, a device or a host does (see device())
 * Blank lines and lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final long REPLY_TIMEOUT_MS = 30_000;

    MainActivity activity;
    BinaryMessenger dart;
    PayGateway gateway;
    int pick = -1;

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor().getDartMessenger();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("input")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            String args = parts.length > 2 ? parts[2] : null;
            if (parts[0].startsWith("!")) {
                device(line.substring(1).split("\\s+"));
            } else if (parts[0].equals("listen") || parts[0].equals("cancel")) {
                String channel = parts[1];
                if (parts[0].equals("listen")) {
                    dart.setMessageHandler(channel, (event, reply) -> System.out.println("  event " + channel + ": " + describe(event)));
                }
                call(channel, parts[0], args);
            } else {
                call(parts[0], parts[1], args);
            }
            idle();
        }
    }

    /** What Android, the device or a host stand-in would deliver, named by the input's !ACTION lines. */
    private void device(String[] words) throws Exception {
        switch (words[0]) {
            case "gateway": // the payment gateway stand-in on localhost; the pay SDK is pointed at it
                gateway = new PayGateway();
                PayEnvConfig.baseUrlOverride = gateway.baseUrl();
                break;
            case "token": // ORDERID TOKEN: the merchant's backend opens an order at the gateway
                gateway.issueToken(words[1], words[2]);
                break;
            case "paid": // ORDERID: the payer approves the order's payment
                gateway.approve(words[1]);
                break;
            case "pick": // N: the payer picks row N of the bank picker that the next call shows
                pick = Integer.parseInt(words[1]);
                break;
            default:
                throw new IllegalArgumentException("unknown action " + words[0]);
        }
    }

    /** Sends one call and waits for its reply, which may come later and from another thread. */
    private void call(String channel, String method, String json) throws Exception {
        AtomicReference<Object[]> reply = new AtomicReference<>();
        dart.send(channel, new MethodCall(method, json == null ? null : toJava(new JSONTokener(json).nextValue())),
                r -> reply.set(new Object[] {r}));
        long end = System.currentTimeMillis() + REPLY_TIMEOUT_MS;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            idle();
            if (pick >= 0 && ShadowDialog.getLatestDialog() instanceof BankSelectDialog) {
                ((ListView) ShadowDialog.getLatestDialog().findViewById(Ids.bankList)).performItemClick(null, pick, pick);
                pick = -1;
            }
            Thread.sleep(10);
        }
        Object[] answer = reply.get();
        if (answer == null) {
            System.out.println("  no reply in " + REPLY_TIMEOUT_MS + " ms");
        } else if (answer[0] == null) {
            System.out.println("  no handler answered: MissingPluginException(No implementation found for method "
                    + method + " on channel " + channel + ")");
        } else {
            System.out.println("  " + describe(answer[0]));
        }
    }

    private static String describe(Object envelope) {
        List<?> e = (List<?>) envelope;
        switch ((String) e.get(0)) {
            case "success":
                return "success: " + e.get(1);
            case "error":
                return "error: code=" + e.get(1) + ", message=" + e.get(2) + ", details=" + e.get(3);
            default:
                return String.valueOf(e.get(0));
        }
    }

    /** Runs what is due on the main thread, letting the fake clock move on. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject o = (JSONObject) json;
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(o.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray a = (JSONArray) json;
            for (int i = 0; i < a.length(); i++) {
                list.add(toJava(a.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
