/*
 * Manages one bound connection to a remote service shared by many requests. runRequest records
 * each request's completion source and posts a BindTask to a handler thread shared by all managers
 * with the same service name. There, connectAndRun runs the task if a service is connected, queues
 * it while a bind is in progress, or starts binding, and ConnectedTask later runs the queue.
 * release posts UnbindTask once the open-request count reaches zero, and binder death fails the
 * queued tasks and all outstanding requests.
 */
package inappreview.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.TaskCompletionSource;
import review.ReviewSingleton;

public final class ServiceConnectionManager {
	/**
	 * Static and shared by every manager: one handler, and so one background thread, per service
	 * name, guarded by synchronizing on the map itself.
	 */
	private static final Map handlers = new HashMap<>();
	/**
	 * Requests started minus requests released; release unbinds only when it reaches zero.
	 */
	private final AtomicInteger connectionCount;
	/**
	 * Tasks waiting for a bind to finish; ConnectedTask runs them, and a failed bind or binder
	 * death fails and clears them.
	 */
	private final List pendingTasks;
	/**
	 * Completion sources of unfinished requests, guarded by lock; each removes itself on
	 * completion, and any still left are failed on binder death or unbind.
	 */
	private final Set completions;
	/**
	 * True from the bindService call until the connection is set up or reset, or binding fails.
	 */
	private boolean binding;
	
	private final Intent bindIntent;
	private final String serviceName;
	private final Context context;
	/**
	 * Held weakly, so the manager does not keep the death listener alive; if it has been
	 * collected, death handling falls back to failing the queued tasks.
	 */
	private final WeakReference callbackRef;
	private IInterface service;
	private ServiceConnection serviceConnection;
	private final IBinder.DeathRecipient deathRecipient;
	
	private RemoteException createBinderDiedException() {
		// The message is the service name plus " : Binder has died."; a null name yields "null :
		// Binder has died." through String.valueOf.
		return new RemoteException(String.valueOf(serviceName).concat(" : Binder has died."));
	}
	
	private final void failAllRequests() {
		synchronized (lock) {
			for (TaskCompletionSource completionSource : (Set<TaskCompletionSource>) completions) {
				completionSource.trySetException(createBinderDiedException());
			}
			completions.clear();
		}
	}
	
	private final PrefixedLogger logger;
	private final Object lock;
	private final ReviewSingleton callback;
	
	public final Handler getHandler() {
		synchronized (handlers) {
			// The first caller for a name creates and starts a background-priority HandlerThread;
			// later managers with the same name reuse its handler.
			if (!handlers.containsKey(serviceName)) {
				HandlerThread handlerThread = new HandlerThread(serviceName, Process.THREAD_PRIORITY_BACKGROUND);
				handlerThread.start();
				handlers.put(serviceName, new Handler(handlerThread.getLooper()));
			}
			return (Handler) handlers.get(serviceName);
		}
	}
	
	public final IInterface getService() {
		return service;
	}
	
	public final void runRequest(final ServiceTask task, final TaskCompletionSource completionSource) {
		synchronized (lock) {
			// The listener removes the source once its task completes by any path, so completions
			// holds only unfinished requests.
			completions.add(completionSource);
			completionSource.getTask().addOnCompleteListener(completionTask -> {
				synchronized (lock) {
					completions.remove(completionSource);
				}
			});
		}
		synchronized (lock) {
			// Every request increments the count; a previous value above zero only means another
			// request is open, which is logged.
			if (connectionCount.getAndIncrement() > 0) {
				logger.logDebug("Already connected to the service.");
			}
		}
		// The BindTask takes the task's own completion source rather than the one passed here, so
		// a failure inside it fails that task.
		BindTask bindTask = new BindTask(this, task.getCompletionSource(), task);
		getHandler().post(bindTask);
	}
	
	public final void release(TaskCompletionSource completionSource) {
		synchronized (lock) {
			completions.remove(completionSource);
		}
		synchronized (lock) {
			// Decrements only when positive: a count of 2 becomes 1 and the connection stays open,
			// 1 becomes 0 and falls through, and at 0 nothing is decremented but an unbind is
			// still posted.
			if (connectionCount.get() > 0 && connectionCount.decrementAndGet() > 0) {
				logger.logInfo("Leaving the connection open for other ongoing calls.");
				return;
			}
		}
		UnbindTask unbindTask = new UnbindTask(this);
		getHandler().post(unbindTask);
	}
	
	static void linkToBinderDeath(ServiceConnectionManager manager) {
		manager.logger.logInfo("linkToDeath");
		try {
			// Registers the death recipient on the current service's binder; if the binder is
			// already dead this throws RemoteException, which is only logged.
			manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
		} catch (RemoteException remoteException) {
			manager.logger.logException(remoteException, "linkToDeath failed");
		}
	}
	
	static void unlinkFromBinderDeath(ServiceConnectionManager manager) {
		manager.logger.logInfo("unlinkToDeath");
		// Needs a non-null service; ResetConnectionTask calls this before it sets the service to
		// null.
		manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
	}
	
	// Always clears the connection; the argument is ignored.
	static void clearServiceConnection(ServiceConnectionManager manager, ServiceConnection connection) {
		manager.serviceConnection = null;
	}
	
	static Context contextOf(ServiceConnectionManager manager) {
		return manager.context;
	}
	
	static ServiceConnection serviceConnectionOf(ServiceConnectionManager manager) {
		return manager.serviceConnection;
	}
	
	static IInterface serviceOf(ServiceConnectionManager manager) {
		return manager.service;
	}
	
	static PrefixedLogger loggerOf(ServiceConnectionManager manager) {
		return manager.logger;
	}
	
	static List pendingTasksOf(ServiceConnectionManager manager) {
		return manager.pendingTasks;
	}
	
	// Always resets the binding flag; the argument is ignored.
	static void clearBinding(ServiceConnectionManager manager, boolean binding) {
		manager.binding = false;
	}
	
	static void setService(ServiceConnectionManager manager, IInterface service) {
		manager.service = service;
	}
	
	static void failRequests(ServiceConnectionManager manager) {
		manager.failAllRequests();
	}
	
	public ServiceConnectionManager(Context context, PrefixedLogger logger, String serviceName, Intent bindIntent, ReviewSingleton callback, OnBinderDiedListener callbackBinderDied, byte[] nil) {
		final ServiceConnectionManager manager = this;
		// Death recipient: it prefers the weakly held listener, and without one it fails each
		// queued task with a binder-died RemoteException. In both cases all outstanding requests
		// are then failed.
		this.deathRecipient = () -> {
			manager.logger.logInfo("reportBinderDeath");
			OnBinderDiedListener binderDiedListener = (OnBinderDiedListener) manager.callbackRef.get();
			if (binderDiedListener != null) {
				manager.logger.logInfo("calling onBinderDied");
				binderDiedListener.onBinderDied();
			} else {
				manager.logger.logInfo("%s : Binder has died.", manager.serviceName);
				for (ServiceTask task : (List<ServiceTask>) manager.pendingTasks) {
					task.fail(manager.createBinderDiedException());
				}
				manager.pendingTasks.clear();
			}
			manager.failAllRequests();
		};
		this.pendingTasks = new ArrayList<>();
		this.completions = new HashSet<>();
		this.lock = new Object();
		this.connectionCount = new AtomicInteger(0);
		this.context = context;
		this.logger = logger;
		this.serviceName = serviceName;
		this.bindIntent = bindIntent;
		this.callback = callback;
		this.callbackRef = new WeakReference(callbackBinderDied);
	}
	
	static void connectAndRun(ServiceConnectionManager manager, ServiceTask task) {
		// Three cases: a connected service runs the task now, a bind in progress queues it, and
		// otherwise a bind starts with this task first in the queue.
		if (manager.service != null || manager.binding) {
			if (manager.binding) {
				manager.logger.logInfo("Waiting to bind to the service.");
				manager.pendingTasks.add(task);
			} else {
				task.run();
			}
		} else {
			manager.logger.logInfo("Initiate binding to the service.");
			manager.pendingTasks.add(task);
			ManagedServiceConnection connection = new ManagedServiceConnection(manager, null);
			// Stored before bindService so UnbindTask can later pass the same connection object.
			manager.serviceConnection = connection;
			manager.binding = true;
			// BIND_AUTO_CREATE starts the service if needed; on a false return the flag is reset
			// and every queued task, this one included, fails with BindFailedException.
			if (!manager.context.bindService(manager.bindIntent, connection, Context.BIND_AUTO_CREATE)) {
				manager.logger.logInfo("Failed to bind to the service.");
				manager.binding = false;
				for (ServiceTask pendingTask : (List<ServiceTask>) manager.pendingTasks) {
					pendingTask.fail(new BindFailedException());
				}
				manager.pendingTasks.clear();
			}
		}
	}
}
