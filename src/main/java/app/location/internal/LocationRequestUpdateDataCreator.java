package app.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads fields by id, in any order. A field that is absent keeps its default: version 1,
 * everything else null.
 */
public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = ParcelReader.readEndPosition(in);
        int i = 1;
        LocationRequestInternal locationRequestInternal = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder1 = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readInt(in, readHeader);
                    break;
                case 2:
                    locationRequestInternal = ParcelReader.readParcelable(in, readHeader, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    iBinder1 = ParcelReader.readIBinder(in, readHeader);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(in, readHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = ParcelReader.readIBinder(in, readHeader);
                    break;
                case 6:
                    iBinder3 = ParcelReader.readIBinder(in, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    ParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's recorded end.
        ParcelReader.validateEnd(in, validateObjectHeader);
        // Field 3 goes to the listener slot and field 5 to the callback slot. The ids must match
        // LocationRequestUpdateData.writeToParcel.
        return new LocationRequestUpdateData(i, locationRequestInternal, iBinder1, pendingIntent, iBinder2, iBinder3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestUpdateData[i];
    }
}
