/*
 * Result of a location settings check that pairs a Status with the LocationSettingsStates it
 * reports. It implements Result, so getStatus supplies the status, and it writes itself to a
 * parcel as fields 1 and 2.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import common.api.Result;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class LocationSettingsResult extends AbstractSafeParcelable implements Result {

    private final Status status;

    private final LocationSettingsStates settingsStates;

    /**
     * LocationSettingsResultCreator must read field 1 as the status and field 2 as the settings states.
     */
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationSettingsResultCreator();

    /**
     * Stores both arguments as given, with no null checks.
     */
    public LocationSettingsResult(Status status, LocationSettingsStates settingsStates) {
        this.status = status;
        this.settingsStates = settingsStates;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return settingsStates;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int position = ParcelWriter.beginObjectHeader(parcel);
        // Writes through the getters and passes the caller's flags on to each nested parcelable.
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), flags, false);
        ParcelWriter.writeParcelable(parcel, 2, getLocationSettingsStates(), flags, false);
        ParcelWriter.finishObjectHeader(parcel, position);
    }

}
