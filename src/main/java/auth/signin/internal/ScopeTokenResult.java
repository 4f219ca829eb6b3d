/*
 * Parcelable result that pairs a list of scope strings with a token, and whose status depends only
 * on whether the token is present.
 */
package auth.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import common.api.Result;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ScopeTokenResult extends AbstractSafeParcelable
    implements Result
{

    public ScopeTokenResult(List scopes, String token)
    {
        this.scopes = scopes;
        this.token = token;
    }

    @Override
    public final Status getStatus()
    {
        // A null token, for example one absent from the parcel, gives an internal error; any
        // non-null token counts as success, whatever the scope list holds.
        if(token != null)
            return Status.RESULT_SUCCESS;
        else
            return Status.RESULT_INTERNAL_ERROR;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Ids 1 and 2 must match the cases that ScopeTokenResultCreator reads.
        ParcelWriter.writeStringList(parcel, 1, scopes, false);
        ParcelWriter.writeString(parcel, 2, token, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<ScopeTokenResult> CREATOR = new ScopeTokenResultCreator();
    private final List scopes;
    private final String token;

}
