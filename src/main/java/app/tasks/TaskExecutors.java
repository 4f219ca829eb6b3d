/*
 * Shared executors: MAIN_THREAD is TaskImpl's default for listeners and continuations, and DIRECT
 * runs inline.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    static final Executor DIRECT = new DirectExecutor();
    
}
