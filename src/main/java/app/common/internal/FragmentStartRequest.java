/*
 * Start request that launches an Intent for a result through a LifecycleFragment. start uses
 * request code 2 regardless of the constructor's int argument, and does nothing when the intent is
 * null.
 */
package app.common.internal;

import android.content.Intent;

import app.api.internal.LifecycleFragment;

final class FragmentStartRequest extends StartRequest {
    final LifecycleFragment fragment;
    final Intent intent;

    FragmentStartRequest(Intent intent, LifecycleFragment fragment, int i) {
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override // app.common.internal.StartRequest
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
