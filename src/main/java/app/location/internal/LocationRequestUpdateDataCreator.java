/*
 * Rebuilds LocationRequestUpdateData from a parcel, keeping callbacks as raw binders until the end
 * and letting the constructor wrap them into interfaces.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads fields by id, in any order. A field that is absent keeps its default: operation 1,
 * everything else null.
 */
public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // End position of this object; the loop reads headers until the parcel position reaches
        // it.
        int end = ParcelReader.readEndPosition(in);
        int operation = 1;
        LocationRequestInternal locationRequestInternal = null;
        PendingIntent pendingIntent = null;
        IBinder listenerBinder = null;
        IBinder callbackBinder = null;
        IBinder fusedCallbackBinder = null;
        // A repeated id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    operation = ParcelReader.readInt(in, readHeader);
                    break;
                case 2:
                    locationRequestInternal = ParcelReader.readParcelable(in, readHeader, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    listenerBinder = ParcelReader.readIBinder(in, readHeader);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(in, readHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    callbackBinder = ParcelReader.readIBinder(in, readHeader);
                    break;
                case 6:
                    fusedCallbackBinder = ParcelReader.readIBinder(in, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a newer writer do not break
                    // reading.
                    ParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        ParcelReader.validateEnd(in, end);
        // For example, a parcel holding only id 5 with a binder gives operation 1, a null request,
        // and only locationCallback set.
        return new LocationRequestUpdateData(operation, locationRequestInternal, listenerBinder, pendingIntent, callbackBinder, fusedCallbackBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given length, with every slot null.
        return new LocationRequestUpdateData[size];
    }
}
