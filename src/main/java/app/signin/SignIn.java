/*
 * Defines two sign-in API descriptors as constants, each pairing a name with its own client
 * builder and its own client key so the two kinds of client stay apart, plus the profile and email
 * scope constants.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import common.api.Api;

public final class SignIn {

    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final Api.ClientKey INTERNAL_CLIENT_KEY = new Api.ClientKey();

    public static final Api.ClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    /**
     * Package-private, so only this package reaches this builder directly; INTERNAL_API pairs it
     * with SignInNoOptions.
     */
    static final Api.ClientBuilder INTERNAL_CLIENT_BUILDER = new SignInInternalClientBuilder();

    public static final Api<SignInOptions> API = new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final Api<SignInNoOptions> INTERNAL_API = new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);

    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");

}
