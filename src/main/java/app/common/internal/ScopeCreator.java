/*
 * Deserializes a ScopesRequest from a safe-parcel object. The loop reads field headers until the
 * end offset taken from the object header, dispatches on the field id, and skips any id it does
 * not know.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelReader;

/**
 * Reads a ScopesRequest with ints at ids 1 to 3 and a Scope array at id 4. Unknown ids are
 * skipped.
 */
final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Scope[] scopes = null;
        int version = 0;
        int maxVersion = 0;
        int minVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Field 2 fills minVersion and field 3 fills maxVersion, while the constructor takes
            // version, minVersion, maxVersion, scopes. Reordering these branches or arguments
            // would silently swap the two bounds.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                        }
                    } else {
                        maxVersion = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    minVersion = ParcelReader.readInt(parcel, header);
                }
            } else {
                version = ParcelReader.readInt(parcel, header);
            }
        }
        // Throws when the last field read ran past the declared end, so a corrupt length is not
        // returned as a request.
        ParcelReader.ensureAtEnd(parcel, end);
        // Missing fields stay 0 or null.
        return new ScopesRequest(version, minVersion, maxVersion, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; its slots start null.
        return new ScopesRequest[i];
    }
}
