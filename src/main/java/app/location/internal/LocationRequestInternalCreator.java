/*
 * Rebuilds a LocationRequestInternal from a parcel written by its writeToParcel. Fields are read
 * by id, in any order, until the end position. Each starts from the same default forRequest uses,
 * with locationRequest null if id 1 is absent, and the constructor is called once at the end.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import app.common.internal.CodedMessage;
import safeparcel.ParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads the object header and returns where this object's data ends, so the loop stops
        // there rather than at the parcel's end.
        int end = ParcelReader.readEndPosition(in);
        boolean hideAppOps = false;
        String tag = null;
        List<CodedMessage> clients = LocationRequestInternal.EMPTY_CLIENTS;
        boolean forceCoarseLocation = false;
        LocationRequest locationRequest = null;
        String moduleId = null;
        String contextAttributionTag = null;
        boolean exemptFromBackgroundThrottle = false;
        boolean locationSettingsIgnored = false;
        boolean inaccurateLocationsDelayed = false;
        long maxWaitMillis = Long.MAX_VALUE;
        // If an id appears twice, the later value overwrites the earlier.
        while (in.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(in);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 5:
                        clients = ParcelReader.readTypedList(in, readHeader, CodedMessage.CREATOR);
                        continue;
                    case 6:
                        tag = ParcelReader.readString(in, readHeader);
                        continue;
                    case 7:
                        hideAppOps = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 8:
                        forceCoarseLocation = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 9:
                        exemptFromBackgroundThrottle = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 10:
                        moduleId = ParcelReader.readString(in, readHeader);
                        continue;
                    case 11:
                        locationSettingsIgnored = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 12:
                        inaccurateLocationsDelayed = ParcelReader.readBoolean(in, readHeader);
                        continue;
                    case 13:
                        contextAttributionTag = ParcelReader.readString(in, readHeader);
                        continue;
                    case 14:
                        maxWaitMillis = ParcelReader.readLong(in, readHeader);
                        continue;
                    default:
                        // Ids 2 to 4 and any unknown id are skipped, so a parcel from a writer
                        // with extra fields still reads.
                        ParcelReader.skipUnknownField(in, readHeader);
                        continue;
                }
            } else {
                locationRequest = ParcelReader.readParcelable(in, readHeader, LocationRequest.CREATOR);
            }
        }
        ParcelReader.validateEnd(in, end);
        // For example, a parcel holding only id 6 with "a" gives tag "a", a null locationRequest,
        // empty clients and maxWaitMillis of Long.MAX_VALUE.
        return new LocationRequestInternal(locationRequest, clients, tag, hideAppOps, forceCoarseLocation, exemptFromBackgroundThrottle, moduleId, locationSettingsIgnored, inaccurateLocationsDelayed, contextAttributionTag, maxWaitMillis);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a LocationRequestInternal array of the given length, with every slot null.
        return new LocationRequestInternal[i];
    }
}
