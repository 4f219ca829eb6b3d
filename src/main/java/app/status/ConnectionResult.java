/*
 * Holds the outcome of a connection attempt and writes it to a Parcel as fields 1 to 4, the same
 * ids ConnectionResultCreator reads back. Every public constructor fixes the version at 1 and
 * fills resolution and message with null when they are not given. The package-private constructor
 * takes the version as an argument, so the creator can keep whatever the parcel held. Equality and
 * hashing use the error code, resolution and message, but not the version.
 */
package app.status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

/**
 * Outcome of a connection attempt: an error code (0 is success), an optional PendingIntent that
 * resolves the error, and an optional message. Fields as ConnectionResultCreator reads them.
 */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final int SUCCESS = 0;
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(SUCCESS);
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();

    /**
     * This is 1 for any result built by a public constructor; otherwise it is the value read from
     * the parcel, which is 0 when the parcel has no field 1.
     */
    final int versionCode;
    private final int errorCode;
    private final PendingIntent resolution;
    private final String errorMessage;

    ConnectionResult(int versionCode, int errorCode, PendingIntent resolution, String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    public ConnectionResult(int errorCode) {
        this(errorCode, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(errorCode, resolution, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, String errorMessage) {
        this(1, errorCode, resolution, errorMessage);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public boolean hasResolution() {
        // A resolution attached to the success code is ignored, so hasResolution still returns
        // false.
        return errorCode != SUCCESS && resolution != null;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) object;
        // versionCode is not compared, so results that differ only in version are equal, and
        // hashCode uses the same three fields.
        return errorCode == other.errorCode && java.util.Objects.equals(resolution, other.resolution)
                && java.util.Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(errorCode, resolution, errorMessage);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + ", message=" + errorMessage + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned here goes back to finishObjectHeader after all four fields are
        // written, and the reader takes its end position from that header.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeInt(parcel, 2, errorCode);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        ParcelWriter.writeString(parcel, 4, errorMessage, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
