/*
 * Builds the sign-in API client. The legacy path accepts only SignInNoOptions, checked by the
 * cast, and then creates a SignInClient that does not require sign-in, passing options built from
 * the client settings.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import common.api.Api;
import common.api.ApiClientRegistry;

import app.common.internal.ClientSettings;

import auth.signin.internal.SignInClient;

/**
 * Builder registered for SignIn.INTERNAL_API.
 */
final class SignInInternalClientBuilder extends Api.ClientBuilder {

    @Override
    public final Api.Client buildClientLegacy(final Context context, final Looper looper, final ClientSettings clientSettings, final Object options,
                                              final ApiClientRegistry.ClientCallbacks clientCallbackListener, final ApiClientRegistry.ClientConnectionCallbacks clientConnectionCallbackListener) {
        // Anything but SignInNoOptions fails here with ClassCastException.
        SignInNoOptions signInNoOptions = (SignInNoOptions) options;

        // The false argument is requiresSignIn, and getSignInOptions puts the settings' session id
        // into the options Bundle only when one is set.
        return new SignInClient(context, looper, false, clientSettings, SignInClient.getSignInOptions(clientSettings), clientCallbackListener, clientConnectionCallbackListener);
    }

}
