/*
 * Options marker for SignIn.INTERNAL_API that carries no data: every instance equals every other,
 * and all share one class-based hash code.
 */
package app.signin;

import common.api.Api;

public final class SignInNoOptions implements Api.ApiOptions {
    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof SignInNoOptions;
    }

    @Override
    public final int hashCode() {
        return SignInNoOptions.class.hashCode();
    }
}
