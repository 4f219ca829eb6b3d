/*
 * Handler bound to a given Looper, optionally with a Callback, that adds no behavior of its own.
 */
package ipc.base;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
