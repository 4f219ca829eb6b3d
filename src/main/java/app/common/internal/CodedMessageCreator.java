/*
 * Rebuilds a CodedMessage from a safe-parcel by reading fields by id until the object's end
 * offset.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class CodedMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.validateObjectHeader(in);
        String message = null;
        // Fields absent from the parcel keep these defaults: code 0 and a null message.
        int code = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown field ids are skipped, so parcels that carry extra fields still
                    // decode.
                    ParcelReader.skipUnknownField(in, header);
                } else {
                    message = ParcelReader.readString(in, header);
                }
            } else {
                code = ParcelReader.readInt(in, header);
            }
        }
        ParcelReader.ensureAtEnd(in, end);

        return new CodedMessage(code, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodedMessage[size];
    }
}
