/*
 * Builds the client for SignIn.API: the legacy build hook receives context, looper, settings,
 * options and both callback listeners, and returns a new SignInClient.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import common.api.Api;
import common.api.ApiClientRegistry;

import app.common.internal.ClientSettings;

import auth.signin.internal.SignInClient;

final class SignInClientBuilder extends Api.ClientBuilder {

    @Override
    public final Api.Client buildClientLegacy(final Context context, final Looper looper, final ClientSettings clientSettings, final Object options,
                                              final ApiClientRegistry.ClientCallbacks clientCallbackListener, final ApiClientRegistry.ClientConnectionCallbacks clientConnectionCallbackListener) {
        // A non-null options object of another type makes this cast throw ClassCastException.
        final SignInOptions signInOptions = (SignInOptions) options;

        // The client's sign-in options come from SignInClient.getSignInOptions(clientSettings),
        // not from the options argument; the boolean passed is always true.
        return new SignInClient(context, looper, true, clientSettings, SignInClient.getSignInOptions(clientSettings), clientCallbackListener, clientConnectionCallbackListener);
    }

}
