/*
 * Runs on a connected TelemetryServiceClient: it takes the remote ClientTelemetryService, sends
 * the stored parcel, then completes the task with a null result to signal success.
 */
package telemetry.client;

import app.api.internal.TwoArgConsumer;

import app.common.internal.ServiceConnectionBase;
import app.common.internal.ResultListParcel;

import app.tasks.TaskCompletionSource;

public final class TelemetryOperation implements TwoArgConsumer {
    public final ResultListParcel parcel;

    public TelemetryOperation(ResultListParcel parcel) {
        this.parcel = parcel;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        // Both casts assume the caller passes a TelemetryServiceClient and a TaskCompletionSource;
        // other types throw ClassCastException.
        ServiceConnectionBase serviceClient = (TelemetryServiceClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        ClientTelemetryService service = (ClientTelemetryService) serviceClient.getConnectedService();
        service.sendTelemetry(parcel);
        // If sendTelemetry throws, this line never runs and the result is not set here.
        source.setResult(null);
    }
}
