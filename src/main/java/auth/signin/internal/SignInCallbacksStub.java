package auth.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.status.ConnectionResult;

import binder.BaseStub;
import binder.ParcelCodec;

/**
 * Decodes incoming sign-in service calls by transaction code.
 */
public abstract class SignInCallbacksStub extends BaseStub
    implements SignInCallbacks
{

    public SignInCallbacksStub()
    {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Every known call is read in full, but only code 8 is passed on to a callback.
    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
    {
        // Unknown codes return false so the base class can handle them. Every listed code ends by
        // writing no exception and returning true.
        switch(i)
        {
        default:
            return false;

        case 3: // '\003'
        {
            ConnectionResult connectionresult = (ConnectionResult)ParcelCodec.createParcelable(parcel, ConnectionResult.CREATOR);
            SignInResponse signinresponse = (SignInResponse)ParcelCodec.createParcelable(parcel, SignInResponse.CREATOR);
            // Each code must consume exactly the arguments the sender wrote, and any leftover data
            // fails this check. The read order must match the sender's write order.
            ParcelCodec.enforceNoDataAvail(parcel);
            break;
        }

        case 4: // '\004'
        {
            Status status = (Status)ParcelCodec.createParcelable(parcel, Status.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            break;
        }

        case 6: // '\006'
        {
            Status status = (Status)ParcelCodec.createParcelable(parcel, Status.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            break;
        }

        case 7: // '\007'
        {
            Status status = (Status)ParcelCodec.createParcelable(parcel, Status.CREATOR);
            GoogleSignInAccount account = (GoogleSignInAccount)ParcelCodec.createParcelable(parcel, GoogleSignInAccount.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            break;
        }

        case 8: // '\b'
        {
            ResolveAccountResponse resolveaccountresponse = (ResolveAccountResponse)ParcelCodec.createParcelable(parcel, ResolveAccountResponse.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            // Called only after the whole parcel has been read and checked, so a malformed call
            // never reaches the callback.
            onResolveAccount(resolveaccountresponse);
            break;
        }

        case 9: // '\t'
        {
            ScopeTokenResult scopetokenresult = (ScopeTokenResult)ParcelCodec.createParcelable(parcel, ScopeTokenResult.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            break;
        }
        }
        parcel1.writeNoException();
        return true;
    }
}
