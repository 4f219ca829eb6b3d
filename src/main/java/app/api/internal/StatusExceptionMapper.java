package app.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Resolves from a specific {@link com.google.android.gms.common.api.Status} to an
 * {@link java.lang.Exception}.
 *
 */
public interface StatusExceptionMapper {

    /** Gets the exception for this given status. */
    Exception createException(Status status);
}
