/*
 * Deserializes a ValidationResult from a safe-parcel object. It reads each field by id until the
 * declared end, nests a ConfigInfo at field 1, skips unknown ids, and checks that reading stopped
 * exactly at the end.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Builds a ValidationResult from fields 1 to 6. Unknown ids are skipped.
 */
public final class ValidationResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ConfigInfo config = null;
        int[] errorIds = null;
        int[] errorExtras = null;
        int errorCode = 0;
        boolean isEnforced = false;
        boolean isSuccessful = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // ConfigInfo.CREATOR reads its own object header, so a nested length error
                    // fails inside that creator.
                    config = ParcelReader.readParcelable(parcel, header, ConfigInfo.CREATOR);
                    break;
                case 2:
                    // Fields 2 and 3 are booleans, and field 5 is an int that sits between the two
                    // int arrays.
                    isEnforced = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    isSuccessful = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // Fields 4 and 6 are both int arrays. Swapping their cases would exchange
                    // errorIds and errorExtras without any error.
                    errorIds = ParcelReader.readIntArray(parcel, header);
                    break;
                case 5:
                    errorCode = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    errorExtras = ParcelReader.readIntArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past the object's end throws here instead of building a partly read result.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 1 to 6. A missing int array stays null rather than
        // empty, and missing booleans stay false.
        return new ValidationResult(config, isEnforced, isSuccessful, errorIds, errorCode, errorExtras);
    }

    public final Object[] newArray(int i) {
        // Array factory for Parcelable.Creator; its elements start null.
        return new ValidationResult[i];
    }
}
