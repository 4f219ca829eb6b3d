/*
 * Rebuilds a DeviceOrientationRequestInternal from a SafeParcel by reading field headers until the
 * object's end offset. Fields 1, 2 and 3 are assigned by id and any other id is skipped. Fields
 * may arrive in any order; absent ones keep the defaults from DeviceOrientationRequestInternal,
 * and a missing tag stays null.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import safeparcel.ParcelReader;

import app.common.internal.CodedMessage;

import location.DeviceOrientationRequest;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator<DeviceOrientationRequestInternal> {
    @Override // android.os.Parcelable.Creator
    public final DeviceOrientationRequestInternal createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends, which bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        DeviceOrientationRequest deviceOrientationRequest = DeviceOrientationRequestInternal.DEFAULT_ORIENTATION_REQUEST;
        List list = DeviceOrientationRequestInternal.EMPTY_LIST;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // The id in each header picks the reader; if an id repeats, the later value overwrites
            // the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    deviceOrientationRequest = ParcelReader.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                    break;
                case 2:
                    list = ParcelReader.readTypedList(parcel, header, CodedMessage.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels that carry extra
                    // fields still decode.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequestInternal(deviceOrientationRequest, list, str);
    }

    @Override // android.os.Parcelable.Creator
    public final DeviceOrientationRequestInternal[] newArray(int size) {
        return new DeviceOrientationRequestInternal[size];
    }
}
