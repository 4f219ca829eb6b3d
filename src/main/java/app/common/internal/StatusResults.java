package app.common.internal;

import com.google.android.gms.common.api.Status;

import common.api.ApiException;
import common.api.ResolvableApiException;

public class StatusResults {
    /**
     * Creates an {@link ApiException} from {@code status}, returns type-specific instances of {@link ApiException} if possible.
     */
    public static ApiException fromStatus(Status status) {
        // Only this branch yields the resolvable subclass; every other status gets a plain
        // ApiException.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
