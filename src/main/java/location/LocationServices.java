/*
 * Entry point that defines LOCATION_API from a client key and a LocationClientFactory, and hands
 * out new LocationClient and SettingsClient objects bound to an Activity; both clients connect
 * through LOCATION_API. Three deprecated legacy fields hold no-op implementations.
 */
package location;

import android.app.Activity;

import common.api.Api;
import app.location.internal.LocationClientImpl;
import app.location.internal.NoOpGeofencingApi;
import app.location.internal.NoOpFusedLocationApi;
import app.location.internal.NoOpMockLocationApi;

/**
 * The main entry point for Location Services integration.
 */
public class LocationServices {

    private static final Api.ClientKey<LocationClientImpl> clientKey = new Api.ClientKey<>();

    private static final Api.ClientBuilder<LocationClientImpl, Api.ApiOptions.NoOptions> clientBuilder =
            new LocationClientFactory();

    /**
     * clientKey and clientBuilder are declared above this field, so static initialization sets
     * them before this constructor reads them.
     */
    public static final Api<Api.ApiOptions.NoOptions> LOCATION_API = new Api<>(
            "LocationServices.API", clientBuilder, clientKey);
    /**
     * Each call creates a new client; nothing is cached.
     */
    public static LocationClient getLocationClient(Activity context) {
        return new LocationClient(context);
    }

    public static SettingsClient getSettingsClient(Activity context) {
        return new SettingsClient(context);
    }

    @Deprecated
    public static final LegacyFusedLocationApi FUSED_LOCATION_API = new NoOpFusedLocationApi();

    @Deprecated
    public static final LegacyGeofencingApi GEOFENCING_API = new NoOpGeofencingApi();

    @Deprecated
    public static final LegacyMockLocationApi MOCK_LOCATION_API = new NoOpMockLocationApi();
}
