package auth.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.status.ConnectionResult;

import ipc.base.ParcelHelper;
import ipc.base.StubBase;

/**
 * Decodes incoming sign-in service calls by transaction code.
 */
public abstract class SignInCallbacksStub extends StubBase
    implements SignInCallbacks
{

    public SignInCallbacksStub()
    {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Every known call is read in full, but only code 8 is passed on to a callback.
    @Override
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel1, int j)
    {
        // Unknown codes return false so the base class can handle them. Every listed code ends by
        // writing no exception and returning true.
        switch(i)
        {
        default:
            return false;

        case 3: // '\003'
        {
            ConnectionResult connectionresult = (ConnectionResult)ParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR);
            SignInResponse signinresponse = (SignInResponse)ParcelHelper.readParcelable(parcel, SignInResponse.CREATOR);
            // Each code must consume exactly the arguments the sender wrote, and any leftover data
            // fails this check. The read order must match the sender's write order.
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 4: // '\004'
        {
            Status status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 6: // '\006'
        {
            Status status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 7: // '\007'
        {
            Status status = (Status)ParcelHelper.readParcelable(parcel, Status.CREATOR);
            GoogleSignInAccount account = (GoogleSignInAccount)ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 8: // '\b'
        {
            ResolveAccountResponse resolveaccountresponse = (ResolveAccountResponse)ParcelHelper.readParcelable(parcel, ResolveAccountResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            // Called only after the whole parcel has been read and checked, so a malformed call
            // never reaches the callback.
            onResolveAccount(resolveaccountresponse);
            break;
        }

        case 9: // '\t'
        {
            ScopeTokenResult scopetokenresult = (ScopeTokenResult)ParcelHelper.readParcelable(parcel, ScopeTokenResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }
        }
        parcel1.writeNoException();
        return true;
    }
}
