package location;

import android.app.Activity;

import common.api.Api;
import app.location.internal.LocationClientImpl;
import app.location.internal.NoOpCallback;
import app.location.internal.NoOpListener;
import app.location.internal.NoOpLocationCallbacks;

/**
 * The main entry point for Location Services integration.
 */
public class LocationServices {

    /**
     * The key and builder are declared before LOCATION_API. Static fields initialise in order, so
     * both are non-null when the Api is built.
     */
    private static final Api.ClientKey<LocationClientImpl> clientKey = new Api.ClientKey<>();

    private static final Api.ClientBuilder<LocationClientImpl, Api.ApiOptions.NoOptions> clientBuilder =
            new LocationClientFactory();

    public static final Api<Api.ApiOptions.NoOptions> LOCATION_API = new Api<>(
            "LocationServices.API", clientBuilder, clientKey);
    public static LocationClient getLocationClient(Activity context) {
        return new LocationClient(context);
    }

    public static SettingsClient getSettingsClient(Activity context) {
        return new SettingsClient(context);
    }

    /**
     * These are no-op objects. They exist so callers of the deprecated fields still receive an
     * instance.
     */
    @Deprecated
    public static final LegacyFusedLocationApi FUSED_LOCATION_API = new NoOpListener();

    @Deprecated
    public static final LegacyGeofencingApi GEOFENCING_API = new NoOpCallback();

    @Deprecated
    public static final LegacyMockLocationApi MOCK_LOCATION_API = new NoOpLocationCallbacks();
}
