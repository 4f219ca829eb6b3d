package app.signin;

import common.api.Api;

/**
 * Options type for SignIn.INTERNAL_API; it carries no fields.
 */
public final class SignInNoOptions implements Api.ApiOptions {
    @Override
    public final boolean equals(final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
