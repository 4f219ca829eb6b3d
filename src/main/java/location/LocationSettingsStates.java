/*
 * Immutable snapshot of six location flags: whether GPS, network location and BLE are present, and
 * whether each one is usable. writeToParcel stores them as boolean fields 1 to 6 in that order.
 * LocationSettingsStatesCreator reads them back by the same ids and passes them to the
 * constructor.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class LocationSettingsStates extends AbstractSafeParcelable {

    private final boolean gpsPresent;

    private final boolean gpsUsable;

    private final boolean networkLocationPresent;

    private final boolean networkLocationUsable;

    private final boolean blePresent;

    private final boolean bleUsable;

    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new LocationSettingsStatesCreator();

    /**
     * Arguments come in present/usable pairs: GPS, then network, then BLE. All six are booleans,
     * so swapping two positions swaps flags without any compile error.
     */
    public LocationSettingsStates(boolean gpsPresent, boolean gpsUsable, boolean networkLocationPresent,
                                  boolean networkLocationUsable, boolean bleScanningPresent, boolean bleScanningUsable) {
        this.gpsPresent = gpsPresent;
        this.gpsUsable = gpsUsable;
        this.networkLocationPresent = networkLocationPresent;
        this.networkLocationUsable = networkLocationUsable;
        // The bleScanning parameters fill the fields that isBlePresent and isBleUsable return.
        this.blePresent = bleScanningPresent;
        this.bleUsable = bleScanningUsable;
    }

    public boolean isBleUsable() {
        return bleUsable;
    }

    public boolean isNetworkLocationPresent() {
        return networkLocationPresent;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }

    public boolean isGpsPresent() {
        return gpsPresent;
    }

    public boolean isBlePresent() {
        return blePresent;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int position = ParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 6 follow the constructor's argument order. LocationSettingsStatesCreator maps
        // the same ids back, so changing an id here needs the same change there.
        ParcelWriter.writeBoolean(parcel, 1, isGpsPresent());
        ParcelWriter.writeBoolean(parcel, 2, isGpsUsable());
        ParcelWriter.writeBoolean(parcel, 3, isNetworkLocationPresent());
        ParcelWriter.writeBoolean(parcel, 4, isNetworkLocationUsable());
        ParcelWriter.writeBoolean(parcel, 5, isBlePresent());
        ParcelWriter.writeBoolean(parcel, 6, isBleUsable());
        ParcelWriter.finishObjectHeader(parcel, position);
    }

}
