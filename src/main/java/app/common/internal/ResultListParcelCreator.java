/*
 * Rebuilds a ResultListParcel from a safe parcel. It reads headed fields up to the object's end
 * position, taking field 1 as an int result code and field 2 as a typed list of SessionRecord, and
 * skips any other field.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ResultListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        // A missing field leaves the code at 0 and the list null.
        int resultCode = 0;
        ArrayList resultItems = null;
        // Fields may come in any order, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                resultCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                resultItems = ParcelReader.createTypedList(parcel, header, SessionRecord.CREATOR);
            }
        }
        // Confirms the read finished at the object's end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResultListParcel(resultCode, resultItems);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultListParcel[i];
    }
}
