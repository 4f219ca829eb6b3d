/*
 * Sends a ResultListParcel to a remote telemetry service as an asynchronous Task. A static Api
 * descriptor ties a client key to TelemetryClientBuilder, which creates the TelemetryServiceClient
 * for the connection. sendTelemetry packages a TelemetryOperation into a TaskApiCall that declares
 * TelemetryFeatures.FEATURES and hands it to runApiCall.
 */
package telemetry.client;

import android.content.Context;

import app.api.internal.TaskApiCall;

import app.common.internal.ApiKey;
import app.common.internal.ResultListParcel;
import app.common.internal.TelemetrySender;

import app.features.TelemetryFeatures;

import app.tasks.Task;

import common.api.Api;
import common.api.ConnectionClient;

public final class TelemetryClient extends ConnectionClient implements TelemetrySender {
    private static final Api.ClientKey CLIENT_KEY;
    private static final Api.ClientBuilder CLIENT_BUILDER;
    private static final Api API;

    static {
        CLIENT_KEY = new Api.ClientKey<TelemetryServiceClient>();
        CLIENT_BUILDER = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, ApiKey apiKey) {
        // apiKey travels as the API options; TelemetryClientBuilder casts its options argument
        // back to ApiKey, so the two must stay of the same type.
        super(context, API, apiKey, ConnectionClient.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendTelemetry(final ResultListParcel parcel) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(TelemetryFeatures.FEATURES);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryOperation(parcel));
        return this.runApiCall(builder.build());
    }
}
