/*
 * Rebuilds LocationSettingsStates from the header-framed format its writeToParcel produces. It
 * loops over field headers until the end offset from validateObjectHeader, sets one flag for each
 * id from 1 to 6, and skips any other id.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A flag whose field is absent stays false. For example, a parcel with only field 1 set to
        // true gives GPS present and all other flags false.
        boolean bleScanningPresent = false;
        boolean bleScanningUsable = false;
        boolean networkLocationPresent = false;
        boolean networkLocationUsable = false;
        boolean gpsLocationPresent = false;
        boolean gpsLocationUsable = false;

        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    gpsLocationPresent = ParcelReader.readBoolean(parcel, fieldHeader);
                    // continue goes straight to the next loop test; no code follows the switch, so
                    // it works like break.
                    continue;
                case 2:
                    gpsLocationUsable = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                case 3:
                    networkLocationPresent = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                case 4:
                    networkLocationUsable = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                case 5:
                    bleScanningPresent = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                case 6:
                    bleScanningUsable = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
            }
        }
        ParcelReader.assertObjectEnd(parcel, objectEnd);
        // The argument order must match the constructor's present/usable pairs for GPS, network
        // and BLE. That differs from the order the locals above are declared in.
        return new LocationSettingsStates(gpsLocationPresent, gpsLocationUsable, networkLocationPresent, networkLocationUsable,
                bleScanningPresent, bleScanningUsable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
