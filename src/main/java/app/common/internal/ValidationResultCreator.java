package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Builds a ValidationResult from fields 1 to 6. Unknown ids are skipped.
 */
public final class ValidationResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        ConfigInfo feature = null;
        int[] iArr2 = null;
        int[] iArr3 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    feature = ParcelReader.readParcelable(parcel, readObjectHeader, ConfigInfo.CREATOR);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 4:
                    iArr2 = ParcelReader.readIntArray(parcel, readObjectHeader);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 6:
                    iArr3 = ParcelReader.readIntArray(parcel, readObjectHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readObjectHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        // Arguments follow field-id order 1 to 6. A missing int array stays null rather than
        // empty, and missing booleans stay false.
        return new ValidationResult(feature, z, z2, iArr2, i, iArr3);
    }

    public final Object[] newArray(int i) {
        return new ValidationResult[i];
    }
}
