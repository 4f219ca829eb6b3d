/*
 * Fallback location source built on LocationManager, used when the fused API is unavailable. start
 * picks the best enabled provider by criteria, or else GPS or network, and registers
 * ProviderListener. Each fix is turned into a map and passed to the callback. In the default mode
 * the listener keeps a failCount, in seconds, to move from GPS to network after null fixes and
 * back to GPS after about 12 seconds off it. stop removes the listener. setOptions changes only
 * the interval and distance used at the next start.
 */
package flutter.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class LocationUpdater {

    private ProviderListener listener;
    private Context context;
    private LocationManager locationManager;
    private LocationCallback callback;
    private String provider;
    private LocationOptions options;
    /**
     * The last good fix as a map. It is re-sent when a null Location arrives, and it is null
     * before the first fix.
     */
    private Map lastLocation;
    /**
     * Roughly the seconds spent without a good GPS fix. Each event adds intervalMs / 1000, so
     * intervals under 1000 ms add 0 and never trigger a switch.
     */
    private int failCount;


    public LocationUpdater(Context context) {
        this.context = context;
        this.listener = new ProviderListener();

    }


    /**
     * A null callback reuses the previous one, so start(null) restarts with the earlier callback.
     * If there never was one, it does nothing.
     */
    public void start(LocationCallback callback) {
        if (callback != null) {
            this.callback = callback;
        }
        if (this.callback == null) {
            return;
        }
        if (this.listener == null) {
            this.listener = new ProviderListener();
        }
        if (this.locationManager == null) {
            this.locationManager = (LocationManager) this.context.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
        }


        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        // enabledOnly is true, so only providers that are switched on are returned, or null when
        // none fits.
        this.provider = this.locationManager.getBestProvider(criteria, true);

        if (this.options == null) {
            this.options = new LocationOptions();
        }
        // enabled is true by default, so the GPS provider is tried before network.
        if (this.provider == null) {
            this.provider =
                    this.options.enabled ? getGpsProvider(
                            this.locationManager) : getNetworkProvider(
                            this.locationManager);
        }
        if (this.provider == null) {
            this.callback.onError("location provider no exist");
            return;
        }

        // requestUpdates returns the provider it registered, keeping provider in step with the
        // active registration.
        this.provider = this.requestUpdates(this.provider);
    }

    public void stop() {
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this.listener);
        }
    }

    /**
     * Takes effect at the next requestUpdates. The long interval is cast to int, so values above
     * Integer.MAX_VALUE wrap.
     */
    public void setOptions(long intervalMs, float minDistance) {
        if (this.options == null) {
            this.options = new LocationOptions();
        }
        this.options.intervalMs = (int) intervalMs;
        this.options.minDistance = minDistance;
    }

    private String requestUpdates(String provider) {
        if (provider == null) {
            return null;
        }
        this.locationManager.requestLocationUpdates(provider, this.options.intervalMs,
                this.options.minDistance,
                this.listener);
        return provider;
    }

    /**
     * These look up the provider by its literal name and return null when it is not enabled.
     */
    public static String getGpsProvider(LocationManager locationManager) {
        if (locationManager.getProviders(true).contains("gps")) {
            return "gps";
        }
        return null;
    }

    public static String getNetworkProvider(LocationManager locationManager) {
        if (locationManager.getProviders(true).contains("network")) {
            return "network";
        }
        return null;
    }

    private Map locationToMap(Location location) {
        Map<String, Double> locationMap = new HashMap<String, Double>();
        locationMap.put("latitude", location.getLatitude());
        locationMap.put("longitude", location.getLongitude());
        locationMap.put("accuracy", (double) location.getAccuracy());
        locationMap.put("altitude", location.getAltitude());
        locationMap.put("speed", (double) location.getSpeed());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locationMap.put("speed_accuracy", (double) location.getSpeedAccuracyMetersPerSecond());
        }
        locationMap.put("heading", (double) location.getBearing());
        locationMap.put("time", (double) location.getTime());
        return locationMap;
    }


    class ProviderListener implements LocationListener {


        @Override
        public void onLocationChanged(Location location) {
            if (provider == null) {
                return;
            }

            // On a null Location the previous map is kept and re-sent. Before any fix, the
            // callback receives null.
            lastLocation = location != null ? locationToMap(location) : lastLocation;
            callback.onLocation(lastLocation);
            if (options.enabled) {
                if (location == null) {
                    failCount += options.intervalMs / 1000;
                    // With the default 2000 ms, failCount goes 2, 4, 6, so the third null fix
                    // switches to network, and the switch repeats at 8 and 10. 12 does nothing and
                    // 14 reports an error.
                    if (failCount >= 6 && failCount < 12) {

                        // If the network provider is off, provider becomes null and the check at
                        // the top makes later events return early.
                        provider = requestUpdates(
                                getNetworkProvider(locationManager)); // try network provider;
                    } else if (failCount > 12) {
                        callback.onError(
                                "location latlng = null , provider = " + provider);
                    }
                } else {
                    // A good fix from a non-GPS provider is reported, but the count keeps growing.
                    // Above 12 the updater switches back to GPS. With 2000 ms that happens on the
                    // seventh such fix.
                    if (!LocationManager.GPS_PROVIDER.equals(provider)) {
                        failCount += options.intervalMs / 1000;
                        if (failCount > 12) {
                            provider = requestUpdates(getGpsProvider(locationManager));
                        } else {
                            return; // no requestUpdates;
                        }
                    }

                    // Reached on a good GPS fix or right after switching to GPS. Either way the
                    // fallback timer starts over.
                    failCount = 0;
                }
            } else {
                // When enabled is off, there is no switching: every null fix becomes an error.
                if (location == null) {
                    callback.onError(
                            "location latlng = null , provider = " + provider);
                }
            }

        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (callback == null) {
                return;
            }
            // Android Q and later do not deliver this callback, so only earlier versions log
            // provider outages.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Log.e("", "after api 29 always AVAILABLE");
                return;
            }
            if (status == LocationProvider.OUT_OF_SERVICE || status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
                Log.e("", "current provider out of condition");
            }
        }

        @Override
        public void onProviderEnabled(String provider) {


        }

        @Override
        public void onProviderDisabled(String provider) {


        }

    }


    public interface LocationCallback {

        public void onLocation(Map locationMap);

        public void onError(String error);
    }

    /**
     * Defaults: GPS-first switching on, a 2000 ms interval and a 10 m minimum distance. setOptions
     * does not touch enabled, so it stays true.
     */
    public static class LocationOptions {
        private boolean enabled = true;
        private int intervalMs = 2000;
        private float minDistance = 10;
    }

}
