package app.common.internal;

import app.tasks.Task;

/**
 * Sends one list of telemetry items to the telemetry service.
 */
public interface TelemetrySender {
    Task<Void> sendTelemetry(ResultListParcel parcel);
}
