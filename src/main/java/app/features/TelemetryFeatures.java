package app.features;

import app.status.NameVersion;

/**
 * The feature the telemetry service must offer for a telemetry call.
 */
public final class TelemetryFeatures {
    public static final NameVersion CLIENT_TELEMETRY = new NameVersion("CLIENT_TELEMETRY", 1L);
    public static final NameVersion[] FEATURES = {CLIENT_TELEMETRY};
    public static final NameVersion[] DEFAULT_FEATURES = FEATURES;
}
