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
        Scope[] scopeArr = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            scopeArr = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                        }
                    } else {
                        i2 = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    i3 = ParcelReader.readInt(parcel, header);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 2 goes second and field 3 goes third, so the variable names do not follow id
        // order. Missing fields stay 0 or null.
        return new ScopesRequest(i, i3, i2, scopeArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScopesRequest[i];
    }
}
