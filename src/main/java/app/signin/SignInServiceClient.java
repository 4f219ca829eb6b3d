package app.signin;

import auth.signin.internal.SignInCallbacks;

import common.api.Api;

/**
 * Client that can be connected to its service and handed sign-in callbacks.
 */
public interface SignInServiceClient extends Api.Client {

    void connect();

    void resolveAccount(final SignInCallbacks signInCallbacks);

}
