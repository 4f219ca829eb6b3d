/*
 * Decodes DeviceOrientationRequestUpdateData from a SafeParcel by reading the operation, request
 * and two binders by field id until the object's end. It then passes them to the constructor,
 * which wraps the binders into interfaces. Absent fields keep their starting values: a null
 * request, null binders and operation 1.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class DeviceOrientationRequestUpdateDataCreator implements Parcelable.Creator<DeviceOrientationRequestUpdateData> {
    @Override // android.os.Parcelable.Creator
    public final DeviceOrientationRequestUpdateData createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder listenerBinder = null;
        IBinder fusedCallbackBinder = null;
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = null;
        // The operation defaults to 1 when field 1 is absent.
        int operation = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    operation = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested request is decoded by DeviceOrientationRequestInternal's own
                    // creator, which validates its own header and end.
                    deviceOrientationRequestInternal = ParcelReader.readParcelable(parcel, header, DeviceOrientationRequestInternal.CREATOR);
                    break;
                case 3:
                    // Binders are read raw here; turning them into listener interfaces happens in
                    // the constructor.
                    listenerBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    fusedCallbackBinder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 4 are skipped by their size rather than rejected.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequestUpdateData(operation, deviceOrientationRequestInternal, listenerBinder, fusedCallbackBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final DeviceOrientationRequestUpdateData[] newArray(int size) {
        return new DeviceOrientationRequestUpdateData[size];
    }
}
