/*
 * Maps a Status to an Exception by delegating to StatusResults.fromStatus.
 */
package app.api.internal;

import com.google.android.gms.common.api.Status;

import app.common.internal.StatusResults;

public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override
    public final Exception createException(Status status) {
        return StatusResults.fromStatus(status);
    }
}
