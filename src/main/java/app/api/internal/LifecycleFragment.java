/*
 * Host contract that lets callbacks be registered and looked up by string key, starts activities
 * for a result, and exposes the host activity.
 */
package app.api.internal;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleFragment {
    <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> callbackClass);

    void addCallback(String key, LifecycleCallback callback);

    void startActivityForResult(Intent intent, int requestCode);

    Activity getLifecycleActivity();
}
