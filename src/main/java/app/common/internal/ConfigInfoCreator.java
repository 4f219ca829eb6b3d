/*
 * Rebuilds a ConfigInfo from a safe-parcel encoded Parcel by reading tagged fields until the
 * object's end position. Each header gives a field id. Ids 1 to 5 fill the version, two flags and
 * two ints, and any other id is skipped, so extra fields do not stop the read.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ConfigInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int firstValue = 0;
        int secondValue = 0;
        // Fields may come in any order or be missing. A missing field keeps its default of 0 or
        // false, so a parcel holding only field 4 gives version 0, both flags false and
        // secondValue 0.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                firstValue = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                secondValue = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConfigInfo(version, firstFlag, secondFlag, firstValue, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The new array has size slots, each null until filled.
        return new ConfigInfo[size];
    }
}
