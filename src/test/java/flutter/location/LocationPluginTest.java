/*
 * Drives the location plugin of a set-up MainActivity through its binary messenger, the way Dart
 * would: method calls go out on the location channel and their replies are collected, while
 * everything the app sends on the stream channel piles up in events. Fixes reach the app through
 * the shadowed LocationManager, or through the Play services object once the app is restarted with
 * it installed. Addresses come from DeviceGeocoder's static list. Because geocoding ends on a
 * worker thread, the helpers alternate short real sleeps with main-looper runs until the expected
 * number of answers has arrived.
 */
package flutter.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import app.DeviceGeocoder;
import com.google.android.location.internal.GoogleLocationManagerService;
import app.MainActivity;
import app.StartApp;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The location channel as MainActivity registers it, without Play services: the device's LocationManager answers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LocationPluginTest {
    /**
     * The one permission that every grant, denial and rationale flag in these tests is about.
     */
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private MainActivity activity;
    private BinaryMessenger dart;
    private LocationManager locationManager;
    /**
     * Raw stream messages in arrival order; each test gets a fresh instance, so counts start at
     * zero.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        start();
    }

    private void start() {
        // Also called again by startWithPlayServices, which replaces activity, dart and
        // locationManager with those of the new activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor().getDartMessenger();
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The handler never replies; it only records what the app pushes on the stream channel.
        dart.setMessageHandler("lyokone/locationstream", (event, reply) -> events.add(event));
    }

    /**
     * Replies look like ["success", value] or ["error", code, ...]; the list may still be empty on
     * return when the app answers from another thread, so callers then wait with waitFor.
     */
    private List<Object> call(String method, Object arguments) {
        List<Object> replies = new ArrayList<>();
        dart.send("lyokone/location", new MethodCall(method, arguments), r -> replies.add(r));
        // Runs the main looper so replies posted there during the call are delivered before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
        return replies;
    }

    private void answerPermission(boolean grant) {
        // Needs an earlier permission request from the app; without one this is null and reading
        // its fields fails.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(FINE);
        }
        // The rationale flag is the opposite of the answer, so a denial looks like one the user
        // may still be asked again about.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, !grant);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Delivers the reply the app posts after handling the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the device a fix and waits until the app, geocoding on a worker thread, has answered on the main one. */
    private void fix(double latitude, double longitude, List<?> answers, int expected) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // past the updates' interval
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(35);
        // Stamped with the clock after the 10 s advance, so the fix counts as current.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Every provider gets the fix, so it arrives whichever provider the app listens on.
        for (String provider : locationManager.getAllProviders()) {
            shadowOf(locationManager).simulateLocation(provider, location);
        }
        waitFor(answers, expected);
    }

    private static void waitFor(List<?> answers, int expected) throws InterruptedException {
        waitUntil(() -> answers.size() >= expected);
    }

    /** Runs the main looper until the condition holds (or 10 s have passed), then a little longer for what follows. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass sleeps 5 ms of real time for the worker thread and advances the main looper
        // 100 ms; the loop gives up after 10 s of wall time without failing, leaving that to the
        // caller's asserts.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The trailing run delivers anything posted just after the condition turned true, such as
        // an unexpected extra event that a later size check should see.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private GoogleLocationManagerService startWithPlayServices() {
        // Installed before start() rebuilds the activity, so the new MainActivity registers with
        // Play services present; the permission is granted first for the same reason.
        GoogleLocationManagerService service = StartApp.installPlayServices(activity.getApplication());
        shadowOf(activity.getApplication()).grantPermissions(FINE);
        start();
        return service;
    }

    /** Calls a method whose settings check makes the app start the settings dialog, and gives the user's answer. */
    private List<Object> callAndAnswerDialog(String method, boolean accept) throws InterruptedException {
        // Remembered by reference, so the wait below only ends on a new dialog request, not an
        // earlier one.
        ShadowActivity.IntentSenderRequest before = shadowOf(activity).getLastIntentSenderRequest();
        List<Object> replies = call(method, null);
        waitUntil(() -> shadowOf(activity).getLastIntentSenderRequest() != before);
        // The network provider follows the user's answer before the result arrives, so an accept
        // leaves location switched on and a cancel leaves it off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, accept);
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
                accept ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        return replies;
    }

    /** One test for the fused path: Play services' connection is kept process-wide, so one stand-in serves it all. */
    @Test
    public void playServicesAnswerTheSettingsCheckAndDeliverTheFixes() throws Exception {
        GoogleLocationManagerService service = startWithPlayServices();
        // With both providers off, the settings check must open the dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Declined gives 0, accepted gives 1.
        assertEquals(Collections.singletonList(Arrays.asList("success", 0)), callAndAnswerDialog("requestService", false));
        assertEquals(Collections.singletonList(Arrays.asList("success", 1)), callAndAnswerDialog("requestService", true));
        // Accepting switched the network provider on; turning it off again makes getLocation's
        // settings check open a new dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // One empty address is enough for the fix to be answered; the other test shows an empty
        // list turns a fix into an error.
        DeviceGeocoder.addresses = Collections.singletonList(new Address(Locale.FRANCE));
        List<Object> replies = callAndAnswerDialog("getLocation", true);
        // The fix is only delivered once the app has registered for updates.
        waitUntil(() -> service.registrations() == 1);
        Location location = new Location("fused");
        location.setLatitude(48.8566);
        service.deliver(location);
        waitFor(replies, 1);
        assertEquals(48.8566, ((Map<?, ?>) ((List<?>) replies.get(0)).get(1)).get("latitude"));
        // A getLocation answer is followed by the app dropping its registration.
        waitUntil(() -> service.registrations() == 0);
        assertEquals(0, service.registrations());

        // The stream is opened like Dart does; its reply is not needed.
        dart.send("lyokone/locationstream", new MethodCall("listen", null), r -> { });
        waitUntil(() -> service.registrations() == 1);
        service.deliver(location);
        service.deliver(location);
        waitFor(events, 2);
        // Exactly two: each delivery gives one event, with none repeated.
        assertEquals(2, events.size());
        dart.send("lyokone/locationstream", new MethodCall("cancel", null), r -> { });
        // Cancel drops the registration again.
        waitUntil(() -> service.registrations() == 0);
        assertEquals(0, service.registrations());
    }

    @Test
    public void permissionIsAskedAndAnswered() {
        // No permission granted yet, so 0.
        assertEquals(Arrays.asList("success", 0), call("hasPermission", null).get(0));
        List<Object> denied = call("requestPermission", null);
        answerPermission(false);
        assertEquals(Collections.singletonList(Arrays.asList("success", 0)), denied);
        List<Object> location = call("getLocation", null);
        // getLocation without permission asks for it first; a denial answers the call with the
        // PERMISSION_DENIED code at index 1.
        answerPermission(false);
        assertEquals("PERMISSION_DENIED", ((List<?>) location.get(0)).get(1));
        List<Object> granted = call("requestPermission", null);
        answerPermission(true);
        // After a grant the request reply carries 1, and hasPermission agrees.
        assertEquals(Collections.singletonList(Arrays.asList("success", 1)), granted);
        assertEquals(Arrays.asList("success", 1), call("hasPermission", null).get(0));
    }

    @Test
    public void serviceEnabledFollowsTheProviders() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Both providers off gives 0; turning only the network one on gives 1, so one enabled
        // provider is enough.
        assertEquals(Arrays.asList("success", 0), call("serviceEnabled", null).get(0));
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertEquals(Arrays.asList("success", 1), call("serviceEnabled", null).get(0));
    }

    @Test
    public void oneFixAnswersGetLocationAndTheStreamUntilCancelled() throws Exception {
        // Granted up front so getLocation needs no permission dialog.
        shadowOf(activity.getApplication()).grantPermissions(FINE);
        Address address = new Address(Locale.FRANCE);
        address.setCountryCode("FR");
        address.setLocality("Paris");
        address.setAddressLine(0, "1 Rue de Rivoli");
        // The three fields set here come back as countryCode, city and address in the reply map.
        DeviceGeocoder.addresses = Collections.singletonList(address);

        List<Object> replies = call("getLocation", null);
        fix(48.8566, 2.3522, replies, 1);
        assertEquals(1, replies.size());
        Map<?, ?> map = (Map<?, ?>) ((List<?>) replies.get(0)).get(1);
        assertEquals(48.8566, map.get("latitude"));
        assertEquals(2.3522, map.get("longitude"));
        // The 35 m altitude set in fix comes back as a double.
        assertEquals(35.0, map.get("altitude"));
        assertEquals("FR", map.get("countryCode"));
        assertEquals("Paris", map.get("city"));
        assertEquals("1 Rue de Rivoli", map.get("address"));
        // After one answer getLocation leaves no listener registered.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        dart.send("lyokone/locationstream", new MethodCall("listen", null), r -> { });
        fix(48.86, 2.36, events, 1);
        DeviceGeocoder.addresses = Collections.emptyList();
        // With no address found the fix yields an error event with code "3" instead of a location.
        fix(48.87, 2.37, events, 2);
        assertEquals(48.86, ((Map<?, ?>) ((List<?>) events.get(0)).get(1)).get("latitude"));
        assertEquals(Arrays.asList("error", "3"), ((List<?>) events.get(1)).subList(0, 2));
        DeviceGeocoder.addresses = null; // the lookup throws, as without a network: one error
        fix(48.875, 2.375, events, 3);
        assertEquals(Arrays.asList("error", "3"), ((List<?>) events.get(2)).subList(0, 2));
        // The throwing lookup added one event only, so the count is exactly 3.
        assertEquals(3, events.size());
        dart.send("lyokone/locationstream", new MethodCall("cancel", null), r -> { });
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        // waitFor returns at once because 3 events already exist; its trailing looper run still
        // gives a stray event time to arrive, and none does after cancel.
        fix(48.88, 2.38, events, 3);
        assertEquals(3, events.size());
    }

    @Test
    public void changedSettingsReachTheNextRequest() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(FINE);
        Map<String, Object> settings = new HashMap<>();
        settings.put("accuracy", 1);
        settings.put("interval", 10000);
        settings.put("distanceFilter", 5.0);
        // Accuracy 1, a 10000 ms interval and a 5 m distance filter are accepted with 1.
        assertEquals(Arrays.asList("success", 1), call("changeSettings", settings).get(0));
        // The reply is not awaited; only the request the app registers matters here.
        call("getLocation", null);
        List<android.location.LocationRequest> requests = new ArrayList<>();
        for (String provider : locationManager.getAllProviders()) {
            requests.addAll(shadowOf(locationManager).getLocationRequests(provider));
        }
        // The first request found on any provider; if none was registered get(0) throws.
        android.location.LocationRequest request = requests.get(0);
        assertEquals(10000, request.getIntervalMillis());
        assertEquals(5.0f, request.getMinUpdateDistanceMeters(), 0);
    }
}
