/*
 * Parcelable location request with options: the wrapped LocationRequest plus a client list, tags,
 * flags and a maximum wait. forRequest builds it with defaults, setContextAttributionTag fills one
 * field in place, and writeToParcel writes each field under a numeric id that
 * LocationRequestInternalCreator reads back. equals compares every field except maxWaitMillis, and
 * hashCode uses only the wrapped request, which equals also compares.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

import app.common.internal.CodedMessage;
import app.common.internal.ObjectHelper;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
    /**
     * Shared immutable default for clients, also used by the creator when id 5 is absent.
     */
    static final List<CodedMessage> EMPTY_CLIENTS = Collections.emptyList();
    String contextAttributionTag;
    final List<CodedMessage> clients;
    final boolean exemptFromBackgroundThrottle;
    final boolean forceCoarseLocation;
    final boolean hideAppOps;
    boolean inaccurateLocationsDelayed;
    final boolean locationSettingsIgnored;
    /**
     * The wrapped request, and the only field hashCode reads.
     */
    final LocationRequest locationRequest;
    long maxWaitMillis;
    final String moduleId;
    final String tag;

    LocationRequestInternal(
            LocationRequest locationRequest,
            List<CodedMessage> clients,
            String tag,
            boolean hideAppOps,
            boolean forceCoarseLocation,
            boolean exemptFromBackgroundThrottle,
            String moduleId,
            boolean locationSettingsIgnored,
            boolean inaccurateLocationsDelayed,
            String contextAttributionTag,
            long maxWaitMillis) {
        this.locationRequest = locationRequest;
        this.clients = clients;
        this.tag = tag;
        this.hideAppOps = hideAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.moduleId = moduleId;
        this.locationSettingsIgnored = locationSettingsIgnored;
        this.inaccurateLocationsDelayed = inaccurateLocationsDelayed;
        this.contextAttributionTag = contextAttributionTag;
        this.maxWaitMillis = maxWaitMillis;
    }

    public static LocationRequestInternal forRequest(String tag, LocationRequest locationRequest) {
        // Defaults: no clients, every flag false, no module or attribution tag, and maxWaitMillis
        // of Long.MAX_VALUE, the same values the creator uses for absent fields.
        return new LocationRequestInternal(locationRequest, EMPTY_CLIENTS, tag, false, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    /**
     * Mutates this object and returns it for chaining, so every holder of the reference sees the
     * change.
     */
    public final LocationRequestInternal setContextAttributionTag(String contextAttributionTag) {
        this.contextAttributionTag = contextAttributionTag;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocationRequestInternal) {
            LocationRequestInternal locationRequestInternal = (LocationRequestInternal) obj;
            // maxWaitMillis is left out, so two requests that differ only in it compare equal.
            return ObjectHelper.equal(this.locationRequest, locationRequestInternal.locationRequest) && ObjectHelper.equal(this.clients, locationRequestInternal.clients) && ObjectHelper.equal(this.tag, locationRequestInternal.tag) && this.hideAppOps == locationRequestInternal.hideAppOps && this.forceCoarseLocation == locationRequestInternal.forceCoarseLocation && this.exemptFromBackgroundThrottle == locationRequestInternal.exemptFromBackgroundThrottle && ObjectHelper.equal(this.moduleId, locationRequestInternal.moduleId) && this.locationSettingsIgnored == locationRequestInternal.locationSettingsIgnored && this.inaccurateLocationsDelayed == locationRequestInternal.inaccurateLocationsDelayed && ObjectHelper.equal(this.contextAttributionTag, locationRequestInternal.contextAttributionTag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.locationRequest);
        // Null strings are left out entirely; hideAppOps, clients and forceCoarseLocation always
        // appear, the last three flags only when true, and maxWaitMillis never. For example, tag
        // "gps" with all else default gives the request text followed by " tag=gps
        // hideAppOps=false clients=[] forceCoarseLocation=false".
        if (this.tag != null) {
            sb.append(" tag=");
            sb.append(this.tag);
        }
        if (this.moduleId != null) {
            sb.append(" moduleId=");
            sb.append(this.moduleId);
        }
        if (this.contextAttributionTag != null) {
            sb.append(" contextAttributionTag=");
            sb.append(this.contextAttributionTag);
        }
        sb.append(" hideAppOps=");
        sb.append(this.hideAppOps);
        sb.append(" clients=");
        sb.append(this.clients);
        sb.append(" forceCoarseLocation=");
        sb.append(this.forceCoarseLocation);
        if (this.exemptFromBackgroundThrottle) {
            sb.append(" exemptFromBackgroundThrottle");
        }
        if (this.locationSettingsIgnored) {
            sb.append(" locationSettingsIgnored");
        }
        if (this.inaccurateLocationsDelayed) {
            sb.append(" inaccurateLocationsDelayed");
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginObjectHeader is handed back to finishObjectHeader to close this
        // object around the fields written between them.
        int objectHeader = ParcelWriter.beginObjectHeader(dest);
        // Ids 1 and 5 to 14 must match LocationRequestInternalCreator; ids 2 to 4 are not written
        // here, and the reader skips them.
        ParcelWriter.writeParcelable(dest, 1, this.locationRequest, flags, false);
        ParcelWriter.writeTypedList(dest, 5, this.clients, false);
        ParcelWriter.writeString(dest, 6, this.tag, false);
        ParcelWriter.writeBoolean(dest, 7, this.hideAppOps);
        ParcelWriter.writeBoolean(dest, 8, this.forceCoarseLocation);
        ParcelWriter.writeBoolean(dest, 9, this.exemptFromBackgroundThrottle);
        ParcelWriter.writeString(dest, 10, this.moduleId, false);
        ParcelWriter.writeBoolean(dest, 11, this.locationSettingsIgnored);
        ParcelWriter.writeBoolean(dest, 12, this.inaccurateLocationsDelayed);
        ParcelWriter.writeString(dest, 13, this.contextAttributionTag, false);
        ParcelWriter.writeLong(dest, 14, this.maxWaitMillis);
        ParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
