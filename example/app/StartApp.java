package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import app.pay.config.PayEnvConfig;
import app.status.ApiAvailabilityTest;
import app.status.AvailabilityUtil;
import app.pay.ui.BankSelectDialog;
import gateway.PayGateway;
import android.os.SystemClock;
import com.google.android.gms.common.internal.GmsServiceBroker;
import com.google.android.location.internal.GoogleLocationManagerService;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app under Robolectric and plays the Dart side: each line of the file named by -Dinput is
 * <pre>
 *   CHANNEL METHOD [JSON arguments]   a method call; its reply is printed
 *   &CHANNEL METHOD [JSON arguments]  the same, for a reply that waits on a later !ACTION: printed when it comes
 *   listen CHANNEL [JSON arguments]   starts an event stream; each event is printed as it comes
 *   cancel CHANNEL                    ends it
 * </pre>
 *   !ACTION [words]                   something that Android, a device or a host does (see device())
 * A CHANNEL ending in Plugin is that plugin's class: the call goes to the channel the plugin names.
 * Blank lines and lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class StartApp {
    private static final long REPLY_TIMEOUT_MS = 30_000;

    MainActivity activity;
    BinaryMessenger dart;
    PayGateway gateway;
    int pick = -1;
    GoogleLocationManagerService locationService;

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
            case "permission": { // the user answers the last permission dialog: grant, deny (may ask again) or never
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                boolean grant = words[1].equals("grant");
                if (grant) {
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                }
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, words[1].equals("deny"));
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
                break;
            }
            case "provider": // a location provider (gps, network) is switched on or off
                shadowOf(locationManager()).setProviderEnabled(words[1], words[2].equals("on"));
                break;
            case "fix": { // the device's providers get a fix: LATITUDE LONGITUDE
                Location location = new Location(LocationManager.NETWORK_PROVIDER);
                location.setLatitude(Double.parseDouble(words[1]));
                location.setLongitude(Double.parseDouble(words[2]));
                location.setTime(System.currentTimeMillis());
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                for (String provider : locationManager().getAllProviders()) {
                    shadowOf(locationManager()).simulateLocation(provider, new Location(location));
                }
                if (locationService != null) { // Play services gets the device's fixes too
                    locationService.deliver(location);
                }
                for (int i = 0; i < 20; i++) { // the app geocodes on a worker thread, then answers on the main one
                    Thread.sleep(10);
                    idle();
                }
                break;
            }
            case "playservices": // Play services' stand-in is installed; the app starts again to find it
                locationService = installPlayServices(activity.getApplication());
                activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                dart = activity.getFlutterEngine().getDartExecutor().getDartMessenger();
                break;
            case "dialog": { // the user answers the settings dialog: accept (location goes on) or refuse
                ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
                if (words[1].equals("accept")) {
                    shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
                }
                activity.onActivityResult(request.requestCode, words[1].equals("accept") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                break;
            }
            case "requests": { // prints the location requests that the providers (and Play services) are serving
                if (locationService != null) {
                    System.out.println("  Play services: " + locationService.registrations() + " registered");
                }
                for (String provider : locationManager().getAllProviders()) {
                    for (android.location.LocationRequest request : shadowOf(locationManager()).getLocationRequests(provider)) {
                        System.out.println("  " + provider + ": every " + request.getIntervalMillis() + " ms, " + request.getMinUpdateDistanceMeters() + " m");
                    }
                }
                break;
            }
            case "address": { // the geocoder's answer from now on: JSON with the keys the app reports
                JSONObject json = new JSONObject(String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
                Address address = new Address(java.util.Locale.getDefault());
                address.setCountryName(json.optString("country"));
                address.setCountryCode(json.optString("countryCode"));
                address.setAdminArea(json.optString("province"));
                address.setLocality(json.optString("city"));
                address.setSubLocality(json.optString("sublocality"));
                address.setPostalCode(json.optString("cityCode"));
                address.setAddressLine(0, json.optString("address"));
                DeviceGeocoder.addresses = Collections.singletonList(address);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown action " + words[0]);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Installs Play services' stand-in package and binds its broker, which hands out the location service. */
    public static GoogleLocationManagerService installPlayServices(Application application) {
        String gms = "com.google.android.gms";
        ApiAvailabilityTest.installPlayServices(application, AvailabilityUtil.CLIENT_VERSION);
        GoogleLocationManagerService locationService = new GoogleLocationManagerService(application);
        GmsServiceBroker broker = new GmsServiceBroker();
        broker.register(23, locationService);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage(gms),
                new ComponentName(gms, "GoogleLocationManagerService"), broker);
        return locationService;
    }

    /** Sends one call and waits for its reply, which may come later and from another thread. */
    private void call(String channel, String method, String json) throws Exception {
        AtomicReference<Object[]> reply = new AtomicReference<>();
        boolean later = channel.startsWith("&");
        channel = later ? channel.substring(1) : channel;
        channel = channel.endsWith("Plugin") ? channelOf(Class.forName(channel), activity) : channel;
        dart.send(channel, new MethodCall(method, json == null ? null : toJava(new JSONTokener(json).nextValue())), r -> {
            reply.set(new Object[] {r});
            if (later && r != null) {
                System.out.println("  reply to " + method + ": " + describe(r));
            }
        });
        if (later) {
            return;
        }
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

    /** The channel that a plugin class answers on, as its constructor names it to the messenger. */
    public static String channelOf(Class<?> plugin, Activity activity) throws Exception {
        String[] name = new String[1];
        plugin.getConstructors()[0].newInstance(new BinaryMessenger() {
            @Override
            public void send(String channel, Object message, BinaryReply callback) {
            }

            @Override
            public void setMessageHandler(String channel, BinaryMessageHandler handler) {
                name[0] = channel;
            }
        }, activity);
        return name[0];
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
