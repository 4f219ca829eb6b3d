/*
 * Account-scoped client for the location manager service. It supplies the service descriptor, the
 * start action, a minimum APK version, the feature list and an extras bundle holding the client
 * name. It also converts the connected binder into a LocationService, which serviceHolder then
 * hands to callers.
 */
package app.location.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.common.internal.AccountScopedClient;
import app.common.internal.ClientSettings;
import common.api.ApiClientRegistry;

import app.status.NameVersion;

public class LocationClient extends AccountScopedClient {
    /**
     * Fetches the connected service from this client each time getService is called rather than
     * caching it.
     */
    protected final TypedInterface<LocationService> serviceHolder = new LocationServiceHolder(this);
    private final String clientName;

    public LocationClient(Context context, Looper looper, ApiClientRegistry.ClientCallbacks clientCallbacks, ApiClientRegistry.ClientConnectionCallbacks clientConnectionCallbacks, String clientName, ClientSettings clientSettings) {
        super(context, looper, 23, clientSettings, clientCallbacks, clientConnectionCallbacks);
        this.clientName = clientName;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        LocationService proxy = null;
        if (binder != null) {
            // A binder hosted in this process yields its own LocationService; otherwise calls go
            // through LocationServiceProxy, whose descriptor matches this one.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            proxy = queryLocalInterface instanceof LocationService ? (LocationService) queryLocalInterface : new LocationServiceProxy(binder);
        }
        // Returns null when no binder was given.
        return proxy;
    }

    @Override
    public final NameVersion[] getApiFeatures() {
        return location.LocationFeatures.allFeatures;
    }

    @Override
    protected final Bundle buildExtraBundle() {
        Bundle bundle = new Bundle();
        // Sends the client name under the key client_name; the value is null if the constructor
        // received null.
        bundle.putString("client_name", this.clientName);
        return bundle;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must equal the descriptor used in createServiceInterface and LocationServiceProxy.
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}
