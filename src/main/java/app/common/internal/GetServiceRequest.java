/*
 * Describes the remote service a client asks for: the caller's package, scopes, account, extras
 * and requested features. The constructor turns null arrays and a null Bundle into empty values.
 * For versions below 2 it converts the binder into an Account instead of storing it. The fields
 * are package-visible, which lets getRemoteService overwrite them after construction.
 * writeToParcel hands the whole object to GetServiceRequestCreator.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.AbstractSafeParcelable;
import app.status.NameVersion;

public class GetServiceRequest extends AbstractSafeParcelable {

    final int version;

    int gmsVersion;

    String packageName;

    final int clientId;

    /**
     * Set by getRemoteService to the account accessor's binder only when an account is required
     * and an accessor was given.
     */
    IBinder serviceBinder;

    Scope[] scopes;

    Bundle extras;

    Account account;

    NameVersion[] features;

    NameVersion[] optionalFeatures;

    boolean useAccount;

    int callingFlags;

    boolean checkAccount;

    private String remoteName;
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();

    /**
     * Shared zero-length arrays used in place of null scopes and features.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];

    static final NameVersion[] EMPTY_FEATURES = new NameVersion[0];

    GetServiceRequest(int version, int clientId, int gmsVersion, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, NameVersion[] features, NameVersion[] optionalFeatures, boolean useAccount, int callingFlags, boolean checkAccount, String remoteName) {
        // These replacements keep the scope, extras and feature fields non-null after
        // construction.
        scopes = scopes == null ? EMPTY_SCOPES : scopes;
        extras = extras == null ? new Bundle() : extras;
        features = features == null ? EMPTY_FEATURES : features;
        optionalFeatures = optionalFeatures == null ? EMPTY_FEATURES : optionalFeatures;
        this.version = version;
        this.clientId = clientId;
        this.gmsVersion = gmsVersion;
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Below version 2, the binder is read as an AccountAccessor and only the derived Account
        // is kept, so the account argument is ignored and serviceBinder stays null. From version 2
        // up, both are stored as given; getRemoteService passes version 6.
        if (version < 2) {
            this.account = serviceBinder != null ? AccountUtils.toAccount(AccountAccessor.Stub.asInterface(serviceBinder)) : null;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.optionalFeatures = optionalFeatures;
        this.useAccount = useAccount;
        this.callingFlags = callingFlags;
        this.checkAccount = checkAccount;
        this.remoteName = remoteName;
    }

    public final String getRemoteName() {
        return this.remoteName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GetServiceRequestCreator.writeToParcel(this, parcel, flags);
    }
}
