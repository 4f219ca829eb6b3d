/*
 * Immutable options value for SignIn.API, with DEFAULT as a shared instance. Because the
 * constructor sets every field to its default, any two instances hold identical state, so equals
 * returns true for any pair and hashCode is the same for all.
 */
package app.signin;

import app.common.internal.ObjectHelper;

import common.api.Api;

public final class SignInOptions implements Api.ApiOptions {

    public static final SignInOptions DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean idTokenRequested;
    private final boolean serverAuthRequested;
    private final boolean forceRefresh;
    private final boolean offline;
    private final String idToken;
    private final String serverClientId;
    private final String accountName;
    private final Long tokenExpiry;
    private final Long tokenIssued;

    // Every field takes its default value; the arguments are not used.
    SignInOptions(boolean idTokenRequested, boolean serverAuthRequested, String idToken, boolean forceRefresh, String serverClientId, String accountName, boolean offline, Long tokenExpiry, Long tokenIssued, SignInExtras extras){
        this.idTokenRequested = false;
        this.serverAuthRequested = false;
        this.idToken = null;
        this.forceRefresh = false;
        this.offline = false;
        this.serverClientId = null;
        this.accountName = null;
        this.tokenExpiry = null;
        this.tokenIssued = null;
    }

    @Override
    public final boolean equals(final Object obj) {
        // The same reference short-circuits the field comparison.
        if(obj == this){
            return true;
        }

        // Null and any other type fail here, so equals(null) is false.
        if(!(obj instanceof SignInOptions)){
            return false;
        }

        // The String and Long fields compared below through ObjectHelper.equal are null in every
        // instance.
        final SignInOptions o = (SignInOptions) obj;
        if(forceRefresh != o.forceRefresh) return false;
        return offline == o.offline 
                && ObjectHelper.equal(accountName, o.accountName) 
                && ObjectHelper.equal(tokenExpiry, o.tokenExpiry)
                && ObjectHelper.equal(tokenIssued, o.tokenIssued) 
                && ObjectHelper.equal(idToken, o.idToken) 
                && ObjectHelper.equal(serverClientId, o.serverClientId);
    }

    @Override
    public final int hashCode() {
        // Hashes all nine fields in this fixed order; because each instance holds the defaults,
        // every instance hashes alike, which keeps hashCode consistent with equals.
        return ObjectHelper.hash(idTokenRequested, serverAuthRequested, idToken, forceRefresh, offline, serverClientId, accountName, tokenExpiry, tokenIssued);
    }

}
