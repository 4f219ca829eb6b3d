/*
 * Parcelable value that bundles a DeviceOrientationRequest, a list of CodedMessage entries and a
 * tag string. writeToParcel writes them as SafeParcel fields 1, 2 and 3, and
 * DeviceOrientationRequestInternalCreator reads them back. The static defaults are shared with the
 * creator, which uses them when a field is absent from the parcel. equals compares all three
 * fields, while hashCode uses only the request.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

import app.common.internal.CodedMessage;
import app.common.internal.ObjectHelper;

import location.DeviceOrientationRequest;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
    /**
     * Default list the creator uses when field 2 is missing; Collections.emptyList is immutable,
     * so a decoded object without clients cannot have entries added.
     */
    static final List<CodedMessage> EMPTY_LIST = Collections.emptyList();
    /**
     * Default request the creator uses when field 1 is missing; every such decoded object shares
     * this one instance.
     */
    static final DeviceOrientationRequest DEFAULT_ORIENTATION_REQUEST = new DeviceOrientationRequest();
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
    final List<CodedMessage> clients;
    final DeviceOrientationRequest deviceOrientationRequest;
    final String tag;

    DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List<CodedMessage> clients, String tag) {
        this.deviceOrientationRequest = deviceOrientationRequest;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = (DeviceOrientationRequestInternal) obj;
        return ObjectHelper.equal(this.deviceOrientationRequest, deviceOrientationRequestInternal.deviceOrientationRequest) && ObjectHelper.equal(this.clients, deviceOrientationRequestInternal.clients) && ObjectHelper.equal(this.tag, deviceOrientationRequestInternal.tag);
    }

    @Override
    public final int hashCode() {
        // Hashes the request alone, which stays consistent with equals because equal objects have
        // equal requests; it throws NullPointerException if the request is null.
        return this.deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.deviceOrientationRequest);
        String valueOf2 = String.valueOf(this.clients);
        String str = this.tag;
        // The capacity is only a sizing hint: 77 is the length of the fixed literal text, and the
        // lengths of the three values are added, so the builder should not need to grow.
        return new StringBuilder(valueOf.length() + 77 + valueOf2.length() + String.valueOf(str).length()).append("DeviceOrientationRequestInternal{deviceOrientationRequest=").append(valueOf).append(", clients=").append(valueOf2).append(", tag='").append(str).append("'}").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 go between the header and its finish; the creator matches fields by
        // these ids, so the numbers must agree with it.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.deviceOrientationRequest, flags, false);
        ParcelWriter.writeTypedList(parcel, 2, this.clients, false);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
