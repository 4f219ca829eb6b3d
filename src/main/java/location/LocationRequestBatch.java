/*
 * Parcelable batch of location requests with two flags and an optional client identity, passed to
 * SettingsClient.checkLocationSettings. writeToParcel stores fields with ids 1, 2, 3 and 5, and
 * LocationRequestBatchCreator reads them back by the same ids. The Builder collects non-null
 * requests and leaves both flags false and the identity null.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class LocationRequestBatch extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LocationRequestBatch> CREATOR = new LocationRequestBatchCreator();

    private final List<LocationRequest> requests;

    private final boolean quietFlag;

    private final boolean batchFlag;

    /**
     * Null for batches made by the Builder; a parcel that carries field 5 fills it in.
     */
    private ClientIdentity clientIdentity;

    LocationRequestBatch(List<LocationRequest> requests, boolean quietFlag, boolean batchFlag,
                         ClientIdentity clientIdentity) {
        this.requests = requests;
        this.quietFlag = quietFlag;
        this.batchFlag = batchFlag;
        this.clientIdentity = clientIdentity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int position = ParcelWriter.beginObjectHeader(parcel);
        // Id 4 is not used. These ids must stay in step with LocationRequestBatchCreator, which
        // skips any id it does not know.
        ParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(requests), false);
        ParcelWriter.writeBoolean(parcel, 2, quietFlag);
        ParcelWriter.writeBoolean(parcel, 3, batchFlag);
        ParcelWriter.writeParcelable(parcel, 5, clientIdentity, flags, false);
        ParcelWriter.finishObjectHeader(parcel, position);
    }

    public static final class Builder {

        private final ArrayList<LocationRequest> requests = new ArrayList<>();
        private boolean quietFlag = false;
        private boolean batchFlag = false;

        /**
         * A null request is dropped, so a builder fed only nulls builds a batch with an empty
         * list.
         */
        public Builder addRequest(LocationRequest request) {
            if (request != null) {
                requests.add(request);
            }
            return this;
        }

        public LocationRequestBatch build() {
            // The batch keeps the builder's own list, so later addRequest calls on this builder
            // also show up in batches it has already built.
            return new LocationRequestBatch(requests, quietFlag, batchFlag, null/*ClientIdentity*/);
        }
    }
}
