/*
 * Safe-parcel value that carries an account, a connection type and a sign-in account across
 * processes. writeToParcel stores them under field ids 1 to 4, the same ids
 * ResolveAccountRequestCreator reads back.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();
    final int version;
    private final Account account;
    private final int connectionType;
    private final GoogleSignInAccount signInAccount;

    /**
     * The package-private constructor accepts any version, so the creator can keep the version the
     * parcel held.
     */
    ResolveAccountRequest(int version, Account account, int connectionType, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.connectionType = connectionType;
        this.signInAccount = signInAccount;
    }

    public ResolveAccountRequest(Account account, int connectionType, GoogleSignInAccount signInAccount) {
        // Every request built through this public constructor gets version 2.
        this(2, account, connectionType, signInAccount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object, so every field has to be written between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        ParcelWriter.writeInt(parcel, 3, this.connectionType);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
