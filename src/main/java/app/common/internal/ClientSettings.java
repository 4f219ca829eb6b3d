package app.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.signin.SignInOptions;

/**
 * What a client is built with: the account (null for none), the scopes it asks for, the tag of
 * the calling package, the sign-in options, and a sign-in session id once one is set.
 */
public final class ClientSettings {
    private final Account account;
    private final Set<Scope> requiredScopes;
    private final String tag;
    private final SignInOptions signInOptions;
    private Integer sessionId;

    public ClientSettings(Account account, Set<Scope> requiredScopes, String tag, SignInOptions signInOptions) {
        this.account = account;
        this.requiredScopes = requiredScopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(requiredScopes);
        this.tag = tag;
        this.signInOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
    }

    public Account getAccount() {
        return account;
    }

    public Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    /** All scopes asked for; with no optional scopes granted apart, the required ones. */
    public Set<Scope> getScopes() {
        return requiredScopes;
    }

    public String getTag() {
        return tag;
    }

    public SignInOptions getSignInOptions() {
        return signInOptions;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
