/*
 * Parcelable Result that wraps one Status, written as SafeParcel field 1 and decoded by
 * StatusResultCreator. SUCCESS_RESULT is one shared instance holding the success status.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements common.api.Result {
    public static final StatusResult SUCCESS_RESULT = new StatusResult(Status.RESULT_SUCCESS);
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    /**
     * Null when a decoded parcel lacked field 1.
     */
    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override // common.api.Result
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field id 1 must match the id StatusResultCreator reads.
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
