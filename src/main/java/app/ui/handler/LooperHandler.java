/*
 * Handler that runs its messages on the Looper passed in.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler
{

    public LooperHandler(Looper looper)
    {
        super(looper);
    }
}
