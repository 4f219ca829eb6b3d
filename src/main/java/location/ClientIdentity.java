package location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

@Deprecated
public final class ClientIdentity extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();

    private final String packageName;

    private final String clientId;

    private final String attributionTag;

    ClientIdentity(String packageName, String clientId, String attributionTag) {
        this.packageName = packageName;
        this.clientId = clientId;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int position = ParcelWriter.beginObjectHeader(parcel);
        // The field ids do not follow the constructor order: client id is 1, attribution tag is 2,
        // and package name is 5. ClientIdentityCreator must read them with these ids.
        ParcelWriter.writeString(parcel, 1, clientId, false);
        ParcelWriter.writeString(parcel, 2, attributionTag, false);
        ParcelWriter.writeString(parcel, 5, packageName, false);
        ParcelWriter.finishObjectHeader(parcel, position);
    }

}
