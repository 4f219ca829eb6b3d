/*
 * Builds TelemetryClient instances typed as TelemetrySender, using the shared default ApiKey
 * unless the caller supplies its own options.
 */
package app.common.internal;

import android.content.Context;

import telemetry.client.TelemetryClient;

public class ClientFactory {
    public static TelemetrySender create(Context context) {
        return createWithOptions(context, ApiKey.DEFAULT_KEY);
    }

    public static TelemetrySender createWithOptions(Context context, ApiKey options) {
        return new TelemetryClient(context, options);
    }
}
