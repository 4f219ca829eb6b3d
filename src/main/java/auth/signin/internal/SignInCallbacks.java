/*
 * Binder callback interface through which an account-resolution response is delivered.
 */
package auth.signin.internal;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface
{

    void onResolveAccount(ResolveAccountResponse response);
}
