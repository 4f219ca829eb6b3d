/*
 * Parcelable request carrying extras, a feature list, a version number and a validation result.
 * writeToParcel writes them in SafeParcel form under field ids 1 to 4, and CREATOR rebuilds
 * instances from a parcel.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

import app.status.NameVersion;

public final class ServiceRequest extends AbstractSafeParcelable {

    /**
     * The creator must read the same field ids that writeToParcel writes, or fields are lost when
     * the parcel is read.
     */
    public static final Parcelable.Creator<ServiceRequest> CREATOR =
            new ServiceRequestCreator();
    Bundle extras;
    NameVersion[] features;

    int version;
    ValidationResult validationResult;

    public ServiceRequest() {
    }

    ServiceRequest(Bundle extras, NameVersion[] features, int version,
                   ValidationResult validationResult) {
        this.extras = extras;
        this.features = features;
        this.version = version;
        this.validationResult = validationResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so finishObjectHeader can complete the header once every
        // field is written.
        int pos = ParcelWriter.beginObjectHeader(dest);

        // Field ids, not write order, identify each value in the parcel, so existing ids must not
        // be renumbered.
        ParcelWriter.writeBundle(dest, 1, extras, false);

        ParcelWriter.writeTypedArray(dest, 2, features, flags, false);

        ParcelWriter.writeInt(dest, 3, this.version);

        ParcelWriter.writeParcelable(dest, 4, this.validationResult, flags, false);

        ParcelWriter.finishObjectHeader(dest, pos);
    }
}
