/*
 * Parcelable request that carries a version code and a ResolveAccountRequest, written as
 * safe-parcel fields 1 and 2 and rebuilt by AccountRequestCreator.
 */
package auth.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

import app.common.internal.ResolveAccountRequest;

public final class AccountRequest extends AbstractSafeParcelable {

    AccountRequest(int versionCode, ResolveAccountRequest request)
    {
        this.versionCode = versionCode;
        this.request = request;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        // These field ids must match the switch in AccountRequestCreator, which reads id 1 as the
        // version and id 2 as the request.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    final ResolveAccountRequest request;
    final int versionCode;
}
