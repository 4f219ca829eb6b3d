/*
 * Parcelable sign-in outcome that holds a version code, an integer result code and an optional
 * Intent, with a status worked out from the result code alone. SignInResponseCreator rebuilds it
 * from ids 1 to 3, the same ids that writeToParcel writes.
 */
package auth.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import common.api.Result;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable
    implements Result
{

    /**
     * Default response uses version 2, result code 0 and no intent, so getStatus returns
     * Status.RESULT_SUCCESS.
     */
    public SignInResponse()
    {
        this(2, 0, null);
    }

    /**
     * Package-private so that the creator can rebuild a response with whatever version and result
     * code it read from the parcel.
     */
    SignInResponse(int versionCode, int resultCode, Intent data)
    {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus()
    {
        // Only a result code of exactly 0 maps to Status.RESULT_SUCCESS; every other value maps to
        // Status.RESULT_INTERNAL_ERROR.
        if(resultCode == 0)
            return Status.RESULT_SUCCESS;
        else
            return Status.RESULT_INTERNAL_ERROR;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeInt(parcel, 2, resultCode);
        // A null intent, as in the default response, is passed through as it is.
        ParcelWriter.writeParcelable(parcel, 3, data, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    final int versionCode;
    private int resultCode;
    private Intent data;

}
