/*
 * Executor that runs each submitted runnable on the main thread by posting it to a handler bound
 * to the main looper; execute returns without waiting for the runnable.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.ui.handler.LooperHandler;

final class MainThreadExecutor implements Executor {
	private final Handler handler;
	
	public MainThreadExecutor() {
		this.handler = new LooperHandler(Looper.getMainLooper());
	}
	
	@Override
	public final void execute(Runnable runnable) {
		handler.post(runnable);
	}
}
