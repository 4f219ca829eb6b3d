package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import app.common.internal.CodedMessage;
import safeparcel.ParcelReader;

/**
 * Rebuilds LocationRequestInternal from ids 1 and 5 to 14. Any id that is absent keeps the default
 * set below. Ids 2 to 4 are not read and are skipped like any unknown id.
 */
public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = ParcelReader.readEndPosition(in);
        boolean z = false;
        String str = null;
        // Without field 5 the clients list is the shared immutable empty list.
        List<CodedMessage> list = LocationRequestInternal.EMPTY_CLIENTS;
        boolean z2 = false;
        LocationRequest locationRequest = null;
        String str2 = null;
        String str3 = null;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        // Same default as forRequest when field 14 is absent.
        long j = Long.MAX_VALUE;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(in);
            int fieldId = ParcelReader.getFieldId(readHeader);
            // Inside the switch, continue moves on to the next field of the while loop.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 5:
                        list = ParcelReader.readTypedList(in, readHeader, CodedMessage.CREATOR);
                        continue;
                    case 6:
                        str = ParcelReader.readString(in, readHeader);
                        continue;
                    case 7:
                        z = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 8:
                        z2 = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 9:
                        z3 = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 10:
                        str2 = ParcelReader.readString(in, readHeader);
                        continue;
                    case 11:
                        z4 = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 12:
                        z5 = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 13:
                        str3 = ParcelReader.readString(in, readHeader);
                        continue;
                    case 14:
                        j = ParcelReader.readLong(in, readHeader);
                        continue;
                    default:
                        ParcelReader.skipUnknownField(in, readHeader);
                        continue;
                }
            } else {
                locationRequest = ParcelReader.readParcelable(in, readHeader, LocationRequest.CREATOR);
            }
        }
        ParcelReader.validateEnd(in, validateObjectHeader);
        // The arguments follow the constructor, not read order. Field 7 is hideAppOps, 8
        // forceCoarseLocation, 9 exemptFromBackgroundThrottle, 10 moduleId, 11
        // locationSettingsIgnored, 12 inaccurateLocationsDelayed, 13 contextAttributionTag, 14
        // maxWaitMillis.
        return new LocationRequestInternal(locationRequest, list, str, z, z2, z3, str2, z4, z5, str3, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestInternal[i];
    }
}
