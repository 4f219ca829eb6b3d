/*
 * Factory held by TelemetryClient's static Api, creating a TelemetryServiceClient from the
 * connection's context, looper, settings and callbacks, with the options object taken as its
 * ApiKey.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import common.api.Api;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionResultCallback;

import app.common.internal.ApiKey;
import app.common.internal.ClientSettings;

final class TelemetryClientBuilder extends Api.ClientBuilder {
    TelemetryClientBuilder() { }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionResultCallback resultCallback) {
        // Any options value that is not an ApiKey throws ClassCastException here.
        ApiKey apiKey = (ApiKey) options;
        return new TelemetryServiceClient(context, looper, settings, apiKey, callbacks, resultCallback);
    }
}
