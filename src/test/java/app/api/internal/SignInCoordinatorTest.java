/*
 * Checks that a sign-in coordinator reaches a fake sign-in service through a broker and reports
 * the outcome through sign-in callbacks. The service is registered under the sign-in client's
 * service id, and the broker is served for the sign-in start intent. Before any account is signed
 * in, connecting reports failure code 4. After the service signs the account in, a second connect
 * reports that account and the requested scopes.
 */
package app.api.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GmsServiceBroker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.internal.AccountAccessor;
import app.common.internal.ClientSettings;
import app.signin.SignIn;
import app.signin.SignInOptions;
import app.status.ConnectionResult;
import auth.signin.internal.SignInClient;
import auth.signin.internal.SignInService;

@RunWith(RobolectricTestRunner.class)
public class SignInCoordinatorTest {
    /**
     * Collects failure codes, or the account and then the scope set on success, in call order.
     */
    private final List<Object> seen = new ArrayList<>();
    private final SignInCallbacks callbacks = new SignInCallbacks() {
        @Override
        public void onSignInFailure(ConnectionResult connectionResult) {
            seen.add(connectionResult.getErrorCode());
        }

        @Override
        public void onSignInSuccess(AccountAccessor accountAccessor, Set oauth2Scopes) {
            // Reading the account from the accessor can throw RemoteException, so the exception is
            // rethrown as an AssertionError to fail the test.
            try {
                seen.add(accountAccessor.getAccount());
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            seen.add(oauth2Scopes);
        }
    };

    @Test
    public void reportsTheServicesAccountOrItsRefusal() {
        Application app = RuntimeEnvironment.getApplication();
        SignInService service = new SignInService();
        GmsServiceBroker broker = new GmsServiceBroker();
        broker.register(SignInClient.SERVICE_ID, service);
        // Serves the broker for the sign-in start action aimed at the gms package, so binding for
        // that intent reaches the fake service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.google.android.gms.signin.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "Broker"), broker);
        Account account = new Account("user@example.com", "com.example");
        Set<Scope> scopes = Collections.singleton(SignIn.EMAIL_SCOPE);
        // The settings carry the account and scopes that the success callback is later compared
        // against.
        SignInCoordinator coordinator = new SignInCoordinator(app, new Handler(Looper.getMainLooper()), new ClientSettings(account, scopes, null, SignInOptions.DEFAULT));

        coordinator.connect(callbacks);
        shadowOf(Looper.getMainLooper()).idle();
        // No account is signed in yet, so only failure code 4 is recorded.
        assertEquals(List.of(4), seen);

        seen.clear();
        // Signing the account in on the fake service turns the next connect into a success.
        service.signIn(account);
        coordinator.connect(callbacks);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(account, scopes), seen);
    }
}
