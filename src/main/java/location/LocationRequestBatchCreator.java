/*
 * Rebuilds a LocationRequestBatch from the parcel its writeToParcel produces. It reads field
 * headers up to the object end and picks a field by its id: 1 is the request list, 2 and 3 are the
 * flags, and 5 is the client identity; any other id is skipped.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class LocationRequestBatchCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default, so a missing list stays null and
        // missing flags read as false.
        ArrayList list = null;
        ClientIdentity clientIdentity = null;
        boolean quietFlag = false;
        boolean batchFlag = false;
        // Each read moves the data position forward, and the loop stops at the end offset returned
        // by validateObjectHeader.
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    list = ParcelReader.readTypedList(parcel, fieldHeader, LocationRequest.CREATOR);
                    break;
                case 2:
                    quietFlag = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 3:
                    batchFlag = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 5:
                    clientIdentity = ParcelReader.readParcelable(parcel, fieldHeader, ClientIdentity.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Compares the final position with the end that validateObjectHeader returned.
        ParcelReader.assertObjectEnd(parcel, objectEnd);
        return new LocationRequestBatch(list, quietFlag, batchFlag, clientIdentity);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestBatch[size];
    }
}
