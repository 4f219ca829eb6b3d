package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import ipc.base.LooperHandler;

/**
 * An {@link Executor} which posts commands to a handler on the given looper.
 */
public class HandlerExecutor implements Executor {

    private final Handler handler;

    /**
     * Commands run on the looper's thread in the order they are posted.
     */
    public HandlerExecutor(Looper looper) {
        handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        // The result of post is ignored. A command posted to a looper that is exiting is dropped
        // without notice.
        handler.post(command);
    }
}
