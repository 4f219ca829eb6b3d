/*
 * Builder that LocationServices hands to LOCATION_API to create the LocationClientImpl for a
 * connection.
 */
package location;

import android.content.Context;
import android.os.Looper;

import common.api.Api;
import common.api.ApiClientRegistry;
import app.common.internal.ClientSettings;
import app.location.internal.LocationClientImpl;

final class LocationClientFactory extends Api.ClientBuilder {

    @Override
    public final Api.Client buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, Object options, ApiClientRegistry.ClientCallbacks connectedListener,
                                              ApiClientRegistry.ClientConnectionCallbacks connectionFailedListener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        // Creates the implementation on the given looper with both connection listeners, under the
        // name "locationServices" and the given client settings.
        return new LocationClientImpl(context, looper, connectedListener, connectionFailedListener, "locationServices",
                clientSettings);
    }
}
