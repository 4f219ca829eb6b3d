/*
 * Safe-parcel value that holds a version, a minimum and a maximum version, and an array of Scope.
 * writeToParcel stores them under field ids 1 to 4, and the matching reader is the ScopeCreator
 * set as CREATOR.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ScopesRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopesRequest> CREATOR = new ScopeCreator();
    final int version;
    private final int minVersion;
    private final int maxVersion;
    /**
     * Marked deprecated, but writeToParcel still writes it as field 4.
     */
    @Deprecated private final Scope[] scopes;

    ScopesRequest(int version, int minVersion, int maxVersion, Scope[] scopes) {
        this.version = version;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.scopes = scopes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.minVersion);
        ParcelWriter.writeInt(parcel, 3, this.maxVersion);
        // The whole array goes into field 4 as typed elements, so its length and order are kept.
        ParcelWriter.writeTypedArray(parcel, 4, this.scopes, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
