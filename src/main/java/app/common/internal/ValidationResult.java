/*
 * Carries a ConfigInfo, enforcement and success flags, and error codes as an immutable parcelable.
 * ServiceConnectionBase copies its config into ConfigStore when a client requires an account
 * check. writeToParcel writes each field under its own numbered id inside one object header.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public class ValidationResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValidationResult> CREATOR = new ValidationResultCreator();
    private final ConfigInfo config;
    private final boolean isEnforced;
    private final boolean isSuccessful;
    /**
     * The arrays are stored and returned by reference, so callers share them with this object.
     */
    private final int[] errorIds;
    private final int errorCode;
    private final int[] errorExtras;

    public ValidationResult(ConfigInfo config, boolean isEnforced, boolean isSuccessful, int[] errorIds, int errorCode, int[] errorExtras){
        this.config = config;
        this.isEnforced = isEnforced;
        this.isSuccessful = isSuccessful;
        this.errorIds = errorIds;
        this.errorCode = errorCode;
        this.errorExtras = errorExtras;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int[] getErrorIds() {
        return this.errorIds;
    }

    public int[] getErrorExtras() {
        return this.errorExtras;
    }

    public boolean isEnforced() {
        return this.isEnforced;
    }

    public boolean isSuccessful() {
        return this.isSuccessful;
    }

    public final ConfigInfo getConfig(){
        return this.config;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags){
        // The position returned here is passed to finishObjectHeader to close the header around
        // fields 1 to 6.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Only the config is written as a parcelable; the remaining fields are primitives and int
        // arrays, each with its own id.
        ParcelWriter.writeParcelable(parcel, 1, this.config, flags, false);
        ParcelWriter.writeBoolean(parcel, 2, isEnforced());
        ParcelWriter.writeBoolean(parcel, 3, isSuccessful());
        ParcelWriter.writeIntArray(parcel, 4, getErrorIds(), false);
        ParcelWriter.writeInt(parcel, 5, getErrorCode());
        ParcelWriter.writeIntArray(parcel, 6, getErrorExtras(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
