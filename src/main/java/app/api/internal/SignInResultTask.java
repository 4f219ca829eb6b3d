/*
 * Runnable posted to the handler that passes a resolve-account response back to its coordinator,
 * so it is handled on that handler's thread.
 */
package app.api.internal;

import auth.signin.internal.ResolveAccountResponse;

final class SignInResultTask implements Runnable {

    final SignInCoordinator coordinator;
    final ResolveAccountResponse result;

    SignInResultTask(SignInCoordinator coordinator, ResolveAccountResponse result) {
        this.coordinator = coordinator;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInCoordinator.handleResolveAccountResponse(coordinator, result);
    }
}
