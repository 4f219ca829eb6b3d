/*
 * Bridges Flutter method and event channels to Android location sources. attachToActivity must run
 * first: it sets the location manager and picks the fused and settings clients when the
 * availability check returns 0, or a LocationUpdater otherwise, then builds the callbacks and the
 * request. Each fix becomes a map that is reverse-geocoded on a worker thread by AddressLookup.
 * The reply goes back on the UI thread to a one-shot pendingResult, an eventSink stream, or both.
 * Permission and settings dialogs return through the two listener interfaces, answering
 * pendingPermissionResult or restarting updates. The request settings are static, so every
 * instance shares them.
 */
package flutter.location;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import location.LocationClient;
import location.SettingsClient;

import app.status.ApiAvailability;

/**
 * Registered as both the permission and activity-result listener. Each handler answers only for
 * the request codes it issued, 34 for permission and 1 or 4097 for settings dialogs.
 */
class FlutterLocationDelegate implements PluginRegistry.RequestPermissionsResultListener,
        PluginRegistry.ActivityResultListener {

    /**
     * Static, like the interval fields below, so a second instance's setOptions changes the
     * request every instance builds.
     */
    private static LocationRequest locationRequest;

    private static long interval = 5000;
    /**
     * Computed once at class load as 5000 / 2 = 2500 ms. Later changes to interval do not update
     * it; only setOptions does.
     */
    private static long fastestInterval = interval / 2;
    // high accuracy
    private static Integer priority = 100;
    private static float smallestDisplacement = 0;
    /**
     * Wraps the current locationRequest. It must be rebuilt after configureLocationRequest, or
     * settings checks would test an older request.
     */
    private location.LocationRequestBatch settingsRequest;
    /**
     * Also the handle for removeLocationUpdates, so it must be the same object that was passed to
     * requestLocationUpdates.
     */
    public location.LocationCallback locationCallback;

    @TargetApi(Build.VERSION_CODES.N)
    private OnNmeaMessageListener nmeaListener;
    /**
     * Last altitude parsed from an NMEA sentence. It stays null until one arrives and then keeps
     * its last value, even if it is stale.
     */
    private Double nmeaAltitude;

    private final Context context;
    /**
     * Null until attachToActivity runs. checkServiceStatus and startLocationUpdates dereference
     * it.
     */
    private LocationManager locationManager;
    public LocationClient fusedLocationClient;
    private SettingsClient settingsClient;
    /**
     * Non-null only when the availability check failed at attach time. It then takes the place of
     * the fused client.
     */
    public LocationUpdater fallbackLocationUpdater;
    public LocationUpdater.LocationCallback fallbackCallback;
    /**
     * A one-shot reply: each path that answers it sets it back to null so that it is answered at
     * most once.
     */
    public MethodChannel.Result pendingResult;
    /**
     * Shared by the permission flow and the settings-dialog flow. A second call before the first
     * is answered overwrites it.
     */
    public MethodChannel.Result pendingPermissionResult;
    /**
     * Stays set after successful replies. replyOnMainThread sends errors through it, while
     * sendError also clears it, ending the stream.
     */
    public EventChannel.EventSink eventSink;
    /**
     * Maps Flutter accuracy levels 0 to 4 onto request priority codes, with levels 3 and 4 sharing
     * one code.
     */
    public HashMap<Integer, Integer> accuracyMap = new HashMap<Integer, Integer>() {{
        put(0, 105); // 无电量，无功率
        put(1, 104); // 低电量、低功耗
        put(2, 102); // 平衡优先级
        put(3, 100); // 高精度
        put(4, 100);
    }};
    public Activity activity;
    private boolean listening = false;
    private int permissionStatus;
    /**
     * Decides between the fused path and the fallback LocationUpdater. It is set only in
     * attachToActivity.
     */
    private boolean hasPlayServices = false;

    /**
     * Only stores references. The location manager and clients are created later by
     * attachToActivity.
     */
    FlutterLocationDelegate(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
    }

    /**
     * Wraps the current static locationRequest in a single-request batch for settings checks.
     */
    private void buildSettingsRequest() {

        location.LocationRequestBatch.Builder builder = new location.LocationRequestBatch.Builder();
        builder.addRequest(locationRequest);
        settingsRequest = builder.build();
    }

    /**
     * Reads the static fields at call time, so setOptions assigns them before calling this.
     */
    private void configureLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);
        locationRequest.setPriority(priority);
        locationRequest.setSmallestDisplacement(smallestDisplacement);
    }

    /**
     * Rebuilds all three callbacks. setOptions calls this too, so the object in locationCallback
     * is replaced each time.
     */
    private void createCallbacks() {
        locationCallback = new location.LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the newest fix in the batch is reported. Earlier ones are dropped.
                Location location = locationResult.getLastLocation();

                Map<String, Double> locationMap = new HashMap<String, Double>();
                locationMap.put("latitude", location.getLatitude());
                locationMap.put("longitude", location.getLongitude());
                locationMap.put("accuracy", (double) location.getAccuracy());
                // The NMEA altitude wins when one has been parsed on Android N or later. Otherwise
                // the Location's own altitude is used.
                locationMap.put("altitude", nmeaAltitude != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? nmeaAltitude : location.getAltitude());
                locationMap.put("speed", (double) location.getSpeed());
                // speed_accuracy is present only on Android O and later, so Flutter-side readers
                // must handle the key being absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    locationMap.put("speed_accuracy", (double) location.getSpeedAccuracyMetersPerSecond());
                }
                locationMap.put("heading", (double) location.getBearing());
                locationMap.put("time", (double) location.getTime());
                Log.i("FlutterLocation", "onLocationResult: " + locationMap.toString());

                // No reply is sent here. The result reaches Flutter only after reverse geocoding
                // finishes or fails.
                reverseGeocode(locationMap);
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nmeaListener = new OnNmeaMessageListener() {
                @Override
                public void onNmeaMessage(String message, long timestamp) {
                    // Sentences are comma-separated with a $-prefixed type. Only $GPGGA is parsed,
                    // and field 9 holds the altitude.
                    if (message.startsWith("$")) {
                        String[] tokens = message.split(",");
                        String type = tokens[0];

                        // Parse altitude from the GGA sentence
                        if (type.startsWith("$GPGGA") && tokens.length > 9 && !tokens[9].isEmpty()) {
                            nmeaAltitude = Double.parseDouble(tokens[9]);
                        }
                    }
                }
            };
        }

        // Used only on the fallback path. It funnels LocationUpdater output into the same
        // geocode-and-reply flow as the fused path.
        fallbackCallback = new LocationUpdater.LocationCallback() {
            @Override
            public void onLocation(Map map) {
                // LocationUpdater can pass null before any fix has been seen. Those calls are
                // skipped rather than replied to.
                if (map != null) {
                    Log.i("FlutterLocation", "onLocationResult: " + map.toString());
                    reverseGeocode(map);
                }
            }

            @Override
            public void onError(String error) {
                // Fallback errors skip geocoding and reply with code 1.
                replyOnMainThread(false, null, 1, error);
            }
        };
    }


    /**
     * Runs the blocking Geocoder call off the UI thread on a newly created thread pool. Both
     * outcomes come back through replyOnMainThread.
     */
    private void reverseGeocode(final Map locationMap) {
        Executor executor = Executors.newCachedThreadPool();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The activity serves as the Context. AddressLookup itself only uses its
                // application context.
                AddressLookup geocodingClient = new AddressLookup(new AddressLookup.GeocodingCallback() {
                    @Override
                    public void onSuccess(int code, Map map) {
                        FlutterLocationDelegate.this.replyOnMainThread(true, map, 0, "");
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // Passes the geocoder's own code through: 1 when no geocoder is present, 3
                        // when the lookup fails.
                        FlutterLocationDelegate.this.replyOnMainThread(false, null, code, error);

                    }
                }, activity);
                geocodingClient.geocode(locationMap);
            }
        });
    }


    /**
     * Flutter results and event sinks are called on the UI thread. A pending one-shot result is
     * answered and then cleared. Without a stream, fused or fallback updates are removed after the first
     * reply, so a single request stops there.
     */
    private void replyOnMainThread(final boolean success,
                                   final Map map,
                                   final int code,
                                   final String error) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    if (pendingResult != null) {
                        pendingResult.success(map);
                        pendingResult = null;
                    }
                    // A reply can go to both pendingResult and the stream. Updates stop only when
                    // no stream is open.
                    if (eventSink != null) {
                        eventSink.success(map);
                    } else if (fusedLocationClient != null) {
                        // not a stream but a single request, so the updates are removed
                        fusedLocationClient.removeLocationUpdates(locationCallback);
                    } else if (fallbackLocationUpdater != null) {
                        fallbackLocationUpdater.stop();
                    }
                } else {
                    if (pendingResult != null) {
                        pendingResult.error(String.valueOf(code), error, null);
                        pendingResult = null;
                    }
                    if (eventSink != null) {
                        eventSink.error(String.valueOf(code), error, null);
                    } else if (fusedLocationClient != null) {
                        // not a stream but a single request, so the updates are removed
                        fusedLocationClient.removeLocationUpdates(locationCallback);
                    } else if (fallbackLocationUpdater != null) {
                        fallbackLocationUpdater.stop();
                    }
                }
            }
        });
    }

    /**
     * Unlike replyOnMainThread, this runs on the caller's thread and also clears eventSink, so
     * later fixes are no longer streamed.
     */
    private void sendError(String errorCode, String errorMessage, Object errorDetails) {
        if (pendingResult != null) {
            this.pendingResult.error(errorCode, errorMessage, errorDetails);
            this.pendingResult = null;
        }
        if (eventSink != null) {
            eventSink.error(errorCode, errorMessage, errorDetails);
            this.eventSink = null;
        }
    }

    /**
     * The four values are unboxed into static fields, so a null argument throws
     * NullPointerException before anything is rebuilt.
     */
    public void setOptions(Integer locationAccuracy, Long updateIntervalMilliseconds,
                           Long fastestUpdateIntervalMilliseconds,
                           Float distanceFilterLocationUpdatesMeters) {

        // The value is used directly as the request priority. accuracyMap does not translate it
        // here.
        priority = locationAccuracy;
        interval = updateIntervalMilliseconds;
        fastestInterval = fastestUpdateIntervalMilliseconds;
        smallestDisplacement = distanceFilterLocationUpdatesMeters;
        if (fallbackLocationUpdater != null) {
            // The fallback updater converts the interval to int and keeps only interval and
            // distance; priority does not apply to it.
            fallbackLocationUpdater.setOptions(interval, smallestDisplacement);
        }

        // The order matters: configureLocationRequest reads the new statics, and
        // buildSettingsRequest then wraps the new request.
        createCallbacks();
        configureLocationRequest();
        buildSettingsRequest();
    }

    /**
     * Only fine location is checked. The result also caches the raw status in permissionStatus.
     */
    public boolean hasLocationPermission() {
        permissionStatus = ContextCompat
                .checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionStatus == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Answers 1 when the GPS or network provider is enabled and 0 when neither is, and returns the
     * same as a boolean. A null result gives the boolean without replying.
     */
    public boolean checkServiceStatus(MethodChannel.Result result) {
        boolean isGpsProviderEnable = false;
        boolean isNetworkProviderEnable = false;
        try {
            // locationManager comes from attachToActivity. Before that, this call throws and lands
            // in the catch block.
            isGpsProviderEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkProviderEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            result.error("SERVICE_STATUS_ERROR", "Location service status couldn't be determined", null);
            return false;
        }

        // check whether any provider is enabled
        if (!isGpsProviderEnable && !isNetworkProviderEnable) {
            if (result != null) {
                result.success(0);
            }
            return false;
        }
        if (result != null) {
            result.success(1);
        }
        return true;
    }

    // method to handle permission result
    public boolean handlePermissionResult(
            int requestCode, String[] permissions, int[] grantResults) {

        // if we are not handling the request code return an not handled result
        if (requestCode != 34) {
            // Returning false lets other listeners handle codes this class did not issue.
            return false;
        }

        // Only a single-permission fine-location request matches. grantResults[0] is then read on
        // the assumption that it exists.
        if (permissions.length == 1 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Android location permission
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Starts the fix that was waiting on the grant, whether it is a one-shot request
                // or a stream.
                if (pendingResult != null || eventSink != null) {
                    startLocationUpdates();
                }

                if (pendingPermissionResult != null) {
                    pendingPermissionResult.success(1);
                }
            } else {
                // Android shows the rationale again after a plain denial (reply 0). Without it,
                // the denial is permanent (reply 2).
                if (this.shouldShowRationale()) {
                    sendError("PERMISSION_DENIED", "Location permission denied", null);
                    if (pendingPermissionResult != null) {
                        pendingPermissionResult.success(0);
                    }
                } else {
                    sendError("PERMISSION_DENIED_NEVER_ASK", "Location permission denied forever - please open app settings", null);
                    if (pendingPermissionResult != null) {
                        pendingPermissionResult.success(2);
                    }
                }
            }

            // Cleared on every matched outcome, so the permission reply is sent at most once.
            pendingPermissionResult = null;
            return true;
        }

        return false;
    }


    /**
     * Checks whether location settings meet the request and can show the system dialog to fix
     * them. The outcome is answered on result, as 1 or 0 or an error.
     */
    public void checkLocationSettings(final MethodChannel.Result result) {

        // A null result makes checkServiceStatus answer only through its return value.
        boolean isServiceEnabled = checkServiceStatus(null);

        // Without the fused API there is no settings dialog to offer, so it replies 1 as if the
        // settings were fine.
        if (isServiceEnabled || !hasPlayServices) {
            result.success(1);
            return;
        }

        // Stored here so onActivityResult can answer it when the dialog for request code 4097
        // closes.
        this.pendingPermissionResult = result;

        if (settingsClient != null) {
            settingsClient.checkLocationSettings(settingsRequest)
                    .addOnFailureListener(activity, new app.tasks.OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof common.api.ResolvableApiException) {
                                common.api.ResolvableApiException resolvable = (common.api.ResolvableApiException) e;
                                int statusCode = resolvable.getStatusCode();

                                // Only status 6 and 8502 are handled. Other resolvable codes send
                                // no reply.
                                switch (statusCode) {
                                    // resolution required
                                    case 6:
                                        // startResolution shows the dialog. Its outcome arrives in
                                        // onActivityResult with code 4097.
                                        try {
                                            // Show the dialog to modify settings
                                            resolvable.startResolution(activity, 4097);
                                        } catch (IntentSender.SendIntentException th) {
                                            result.error("SERVICE_STATUS_ERROR",
                                                    "Could not resolve location request",
                                                    null);
                                        }
                                        break;
                                    // settings change unavailable
                                    case 8502:
                                        // The settings cannot be changed from the app, so an error
                                        // is returned instead of a dialog.
                                        result.error("SERVICE_STATUS_DISABLED",
                                                "Failed to get location. " + "Location services disabled",
                                                null);
                                        break;
                                }
                            } else {
                                result.error("SERVICE_STATUS_ERROR",
                                        "Unexpected error type received",
                                        null);
                            }
                        }
                    });
        }
    }


    /**
     * pendingPermissionResult must be set before calling, because the already-granted path answers
     * it directly.
     */
    public void requestPermission() {

        if (this.hasLocationPermission()) {
            this.pendingPermissionResult.success(1);
            return;
        }

        // Request code 34 is the value handlePermissionResult accepts.
        ActivityCompat.requestPermissions(this.activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                34);
    }

    @Override
    public boolean onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        return this.handlePermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Must run before any start or status call. It sets locationManager and chooses the fused or
     * fallback source from the availability code.
     */
    void attachToActivity(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // An availability code of 0 selects the fused path. Any other code selects the fallback
        // LocationUpdater.
        hasPlayServices = ApiAvailability.getInstance().getDefaultAvailabilityCode(activity)
                == 0;
        if (hasPlayServices) {
            settingsClient = location.LocationServices.getSettingsClient(activity);
            fusedLocationClient = location.LocationServices.getLocationClient(activity);
        } else {
            fallbackLocationUpdater = new LocationUpdater(activity);
        }
        // Same order as in setOptions: callbacks first, then the request built from the current
        // statics, then the settings batch.
        createCallbacks();
        configureLocationRequest();
        buildSettingsRequest();
    }

    /**
     * True when Android would show the rationale, meaning the user denied once but did not choose
     * "never ask".
     */
    public boolean shouldShowRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(
                this.activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * On the fused path, the settings are checked first and updates start only on success or after
     * a handled failure. Otherwise the fallback updater starts directly.
     */
    public void startLocationUpdates() {
        if (hasPlayServices) {
            if (settingsClient != null) {
                settingsClient.checkLocationSettings(settingsRequest)
                        .addOnSuccessListener(activity, new app.tasks.OnSuccessListener<location.LocationSettingsResultHolder>() {
                            @Override
                            public void onSuccess(location.LocationSettingsResultHolder locationSettingsResponse) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // The NMEA listener is added with the fused request so
                                    // altitude from GGA sentences can replace the Location's own
                                    // value.
                                    locationManager.addNmeaListener(nmeaListener);
                                }
                                if (fusedLocationClient != null) {
                                    // Looper.myLooper() is the looper of the thread running this
                                    // success listener, so callbacks arrive on that thread.
                                    fusedLocationClient.requestLocationUpdates(
                                            locationRequest, locationCallback, Looper.myLooper());
                                }
                            }
                        }).addOnFailureListener(activity, new app.tasks.OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                if (exception instanceof common.api.ResolvableApiException) {
                                    // Location settings are not satisfied, but this can be fixed
                                    // by showing the user a dialog.
                                    common.api.ResolvableApiException resolvable = (common.api.ResolvableApiException) exception;
                                    int statusCode = resolvable.getStatusCode();

                                    switch (statusCode) {
                                        // resolution required
                                        case 6:
                                            // Request code 1 leads onActivityResult to call
                                            // startLocationUpdates again after the user accepts.
                                            try {
                                                // Show the dialog; the result arrives in onActivityResult().
                                                resolvable.startResolution(activity,
                                                        1);
                                            } catch (IntentSender.SendIntentException sendEx) {
                                                // Ignore the error.
                                                Log.i("FlutterLocation", "PendingIntent unable to execute request.");
                                            }
                                            break;
                                    }
                                } else {
                                    // Any failure that is not resolvable is cast to ApiException,
                                    // so a different exception type would throw here.
                                    common.api.ApiException apiException = (common.api.ApiException) exception;
                                    int statusCode = apiException.getStatusCode();
                                    switch (statusCode) {
                                        // settings change unavailable
                                        case 8502:
                                            // Status 8502 still requests updates with the current
                                            // settings, since the dialog cannot help.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                locationManager.addNmeaListener(nmeaListener);
                                            }
                                            if (fusedLocationClient != null) {
                                                fusedLocationClient.requestLocationUpdates(
                                                        locationRequest, locationCallback, Looper.myLooper());
                                            } else {
                                                // Reached only if the fused client is null while the
                                                // availability check passed.
                                                fallbackLocationUpdater.start(fallbackCallback);
                                            }
                                            break;

                                        default:
                                            // The error also ends the stream, because sendError
                                            // clears eventSink.
                                            sendError("UNEXPECTED_ERROR", exception.getMessage(), null);
                                            break;
                                    }
                                }
                            }
                        });
            }
        } else {
            // With no fused API, the LocationUpdater does the work, and its fixes come back
            // through fallbackCallback.
            if (fallbackLocationUpdater != null) {
                fallbackLocationUpdater.start(fallbackCallback);
            }
        }
    }

    /**
     * Returns true only when it handled the result. Unknown codes return false so other listeners
     * can handle them.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // If nothing is waiting for a fix, the dialog result is ignored.
                if (pendingResult == null && eventSink == null) {
                    return false;
                }

                // A declined dialog sends an error to both the one-shot reply and the stream.
                if (resultCode != Activity.RESULT_OK) {
                    sendError("SERVICE_STATUS_DISABLED",
                            "Failed to get location. Location services disabled",
                            null);
                    return false;
                }

                // The restart checks the settings again before requesting updates.
                startLocationUpdates();
                return true;

            case 4097:
                // Code 4097 comes from checkLocationSettings. Without a waiting result there is
                // nobody to answer.
                if (pendingPermissionResult == null) {
                    return false;
                }

                // Answers 1 if the user accepted the settings change and 0 otherwise.
                pendingPermissionResult.success(resultCode == Activity.RESULT_OK ? 1 : 0);
                // Cleared so a later dialog or permission reply cannot answer the same call twice.
                pendingPermissionResult = null;

                return true;

            default:
                return false;
        }
    }


}
