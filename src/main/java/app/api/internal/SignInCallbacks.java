/*
 * Receives the sign-in outcome: either a failure result, or an account accessor together with the
 * OAuth2 scopes.
 */
package app.api.internal;

import java.util.Set;

import app.common.internal.AccountAccessor;
import app.status.ConnectionResult;

public interface SignInCallbacks {
    void onSignInFailure(ConnectionResult connectionResult);

    void onSignInSuccess(AccountAccessor accountAccessor, Set oauth2Scopes);
}
