/*
 * Bridges Flutter channel calls to a FlutterLocationDelegate built for the host activity.
 * onMethodCall dispatches by method name: some calls are answered at once, while for others the
 * Result is parked in a field of the delegate. getLocation and onListen share startWithPermission,
 * which either starts updates or first asks for permission. onCancel stops whichever update source
 * exists, and permission and activity results are passed on to the delegate unchanged.
 */
package flutter.location;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Owns the location channels: the method channel answers the one-shot calls and the event channel
 * streams every fix. The host activity hands its permission and activity results on to this plugin.
 */
public class LocationPlugin implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler,
        PluginRegistry.RequestPermissionsResultListener, PluginRegistry.ActivityResultListener {
    /**
     * Both channel names must match the names the Dart side opens, or calls and events never
     * arrive.
     */
    private static final String METHOD_CHANNEL_NAME = "lyokone/location";
    private static final String STREAM_CHANNEL_NAME = "lyokone/locationstream";

    private final FlutterLocationDelegate location;

    public LocationPlugin(BinaryMessenger messenger, Activity activity) {
        location = new FlutterLocationDelegate(activity, activity);
        location.attachToActivity(activity);
        new MethodChannel(messenger, METHOD_CHANNEL_NAME).setMethodCallHandler(this);
        new EventChannel(messenger, STREAM_CHANNEL_NAME).setStreamHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "changeSettings":
                try {
                    // The accuracy is an index into accuracyMap; the fastest interval is half the interval.
                    long interval = ((Number) call.argument("interval")).longValue();
                    // An interval of 5000 ms gives a fastest interval of 2500 ms. A missing
                    // interval or distanceFilter unboxes null and throws NullPointerException,
                    // which the catch turns into CHANGE_SETTINGS_ERROR.
                    location.setOptions(location.accuracyMap.get(call.<Integer>argument("accuracy")), interval,
                            interval / 2, ((Number) call.argument("distanceFilter")).floatValue());
                    result.success(1);
                } catch (Exception e) {
                    result.error("CHANGE_SETTINGS_ERROR", "Location settings couldn't be changed: " + e, null);
                }
                break;
            case "getLocation":
                // There is a single slot for the pending result, so a second getLocation made
                // before the first is answered overwrites the earlier Result.
                location.pendingResult = result;
                startWithPermission();
                break;
            case "hasPermission":
                // Permission is reported as the int 1 or 0, not as a boolean.
                result.success(location.hasLocationPermission() ? 1 : 0);
                break;
            case "requestPermission":
                // As with getLocation, a second request made while one is pending replaces the
                // stored Result.
                location.pendingPermissionResult = result;
                location.requestPermission();
                break;
            case "serviceEnabled":
                location.checkServiceStatus(result);
                break;
            case "requestService":
                location.checkLocationSettings(result);
                break;
            case "shouldShowRequestPermissionRationale":
                result.success(location.shouldShowRationale());
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /** Updates start at once with the permission; otherwise after the user grants it. */
    private void startWithPermission() {
        if (location.hasLocationPermission()) {
            location.startLocationUpdates();
        } else {
            location.requestPermission();
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // The sink is stored before updates start, so the first fix already has somewhere to be
        // sent.
        location.eventSink = events;
        startWithPermission();
    }

    @Override
    public void onCancel(Object arguments) {
        // Only one source is stopped: the fused client when it exists, otherwise the fallback
        // updater.
        if (location.fusedLocationClient != null) {
            location.fusedLocationClient.removeLocationUpdates(location.locationCallback);
        } else if (location.fallbackLocationUpdater != null) {
            location.fallbackLocationUpdater.stop();
        }
        location.eventSink = null;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns whether the delegate claimed this request code, so the host can stop offering
        // the result to other listeners.
        return location.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return location.onActivityResult(requestCode, resultCode, data);
    }
}
