package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionResultCallback;

import app.common.internal.AccountScopedClient;
import app.common.internal.ApiKey;
import app.common.internal.ClientSettings;

import app.features.TelemetryFeatures;

import app.status.NameVersion;

/**
 * Bound-service client for the remote telemetry interface, built on AccountScopedClient. It
 * supplies the start action and interface descriptor used to reach the service, turns the returned
 * binder into a ClientTelemetryService, and adds the ApiKey as an extra bundle. A minimum APK
 * version and the default feature list are reported to the superclass for it to use.
 */
public final class TelemetryServiceClient extends AccountScopedClient {
    private final ApiKey apiKey;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings settings, ApiKey apiKey, app.api.internal.ConnectionCallbacks callbacks, ConnectionResultCallback resultCallback) {
        super(context, looper, 270, settings, callbacks, resultCallback);
        this.apiKey = apiKey;
    }

    @Override
    protected final boolean isAtLeastFeatureVersion() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface instead of a proxy around nothing.
        if (binder == null) {
            return null;
        }
        // The descriptor passed here must match getServiceDescriptor; an in-process
        // ClientTelemetryService is used directly, and anything else is wrapped in a new proxy
        // over the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof ClientTelemetryService ?
                (ClientTelemetryService) localInterface :
                new ClientTelemetryService(binder);
    }

    @Override
    public final NameVersion[] getApiFeatures() {
        return TelemetryFeatures.DEFAULT_FEATURES;
    }

    @Override
    protected final Bundle buildExtraBundle() {
        // Built anew from the ApiKey fixed at construction each time the superclass asks for
        // extras.
        return this.apiKey.toBundle();
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
