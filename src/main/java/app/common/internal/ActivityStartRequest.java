/*
 * Start request that launches an Intent for a result from an Activity, using the stored request
 * code; a null intent makes start do nothing.
 */
package app.common.internal;

import android.app.Activity;
import android.content.Intent;

final class ActivityStartRequest extends StartRequest {
    final Activity activity;
    final Intent intent;
    final int requestCode;

    ActivityStartRequest(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override // app.common.internal.StartRequest
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
