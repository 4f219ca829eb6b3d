package common.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.internal.ApiKey;
import app.common.internal.Preconditions;

import app.status.ConnectionResult;

/**
 * Exception containing the results of multiple unsuccessful API connection attempts.
 */
public class AvailabilityException extends Exception {

    private final Map<ApiKey, ConnectionResult> results;

    /**
     * Creates an AvailabilityException with the given results of execution.
     *
     * @param connectionResultMap The connection results for a set of API clients.
     */
    public AvailabilityException(Map<ApiKey, ConnectionResult> connectionResultMap) {
        results = connectionResultMap;
    }

    @Override
    public String getMessage() {
        final List<String> errors = new ArrayList<>();
        boolean noneAvailable = true;
        for (final ApiKey apiKey : results.keySet()) {
            // A key mapped to null fails here, so every key needs a result.
            final ConnectionResult connectionResult = Preconditions.checkNotNull(results.get(apiKey));
            // The flag stays true only while no result is successful. An empty map keeps it true,
            // which gives the "None" prefix with no entries.
            noneAvailable &= !connectionResult.isSuccess();
            String errorMessage = apiKey.getApiName() + ": " + connectionResult;
            errors.add(errorMessage);
        }

        final String fixedPrefix =
                noneAvailable
                        ? "None of the queried APIs are available. "
                        : "Some of the queried APIs are unavailable. ";
        // For example, two failed APIs A and B give "None of ... A: r1; B: r2".
        return fixedPrefix + TextUtils.join("; ", errors);
    }
}
