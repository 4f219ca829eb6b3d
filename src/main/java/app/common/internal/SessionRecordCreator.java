/*
 * Rebuilds a SessionRecord from a safe parcel by reading headed fields up to the object's end
 * position. Ids 1 to 9 map to ints, longs and strings, and other ids are skipped. The values are
 * then passed to the SessionRecord constructor in field-id order.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class SessionRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at this object's last byte.
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        long j = 0;
        long j2 = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Field 9 defaults to -1 when absent, while every other int and long defaults to 0 and the
        // strings default to null.
        int i5 = -1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 1, 2, 3, 8 and 9 are read as ints, ids 4 and 5 as longs, and ids 6 and 7 as
            // strings. Each read is given the field's header.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i3 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    j2 = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    i4 = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    i5 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still decodes.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // For example, a parcel holding only field 6 yields a record with zeros for fields 1 to 5
        // and 8, that string for field 6, null for field 7 and -1 for field 9.
        return new SessionRecord(i3, i2, i, j, j2, str, str2, i4, i5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionRecord[i];
    }
}
