/*
 * Receives incoming binder calls for the sign-in callback interface and decodes each one by its
 * transaction code. For each known code it reads that code's parcelables in order and checks that
 * no data is left. Code 8 then hands its ResolveAccountResponse to onResolveAccount, which a
 * subclass provides. Known codes write a no-exception reply and return true, while unknown codes
 * return false without writing a reply.
 */
package auth.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.status.ConnectionResult;

import ipc.base.ParcelHelper;
import ipc.base.StubBase;

public abstract class SignInCallbacksStub extends StubBase
    implements SignInCallbacks
{

    public SignInCallbacksStub()
    {
        // Descriptor string passed to StubBase to identify this callback interface.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Every known call is read in full, but only code 8 is passed on to a callback.
    @Override
    protected final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags)
    {
        switch(code)
        {
        default:
            return false;

        case 3: // '\003'
        {
            ConnectionResult connectionResult = ParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR);
            SignInResponse signInResponse = ParcelHelper.readParcelable(parcel, SignInResponse.CREATOR);
            // The reads must follow the sender's order, ConnectionResult first and then
            // SignInResponse, because the leftover-data check expects nothing after them.
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 4: // '\004'
        {
            Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 6: // '\006'
        {
            Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 7: // '\007'
        {
            Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
            GoogleSignInAccount account = ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }

        case 8: // '\b'
        {
            ResolveAccountResponse resolveAccountResponse = ParcelHelper.readParcelable(parcel, ResolveAccountResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            // Invoked only after the response has been read and the leftover-data check has run.
            onResolveAccount(resolveAccountResponse);
            break;
        }

        case 9: // '\t'
        {
            ScopeTokenResult scopeTokenResult = ParcelHelper.readParcelable(parcel, ScopeTokenResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            break;
        }
        }
        // Every handled code reaches this line, so each caller of a known code gets a reply marked
        // as having no exception.
        reply.writeNoException();
        return true;
    }
}
