/*
 * Runnable that reports a sign-in failure with a fixed ConnectionResult code to the coordinator's
 * current callbacks.
 */
package app.api.internal;

import app.status.ConnectionResult;

final class StatusNotifyTask implements Runnable {

    final SignInCoordinator coordinator;

    StatusNotifyTask(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        SignInCoordinator.getCallbacks(coordinator).onSignInFailure(new ConnectionResult(4));
    }
}
