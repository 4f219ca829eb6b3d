/*
 * Binds a ServiceConnectionManager to a StoreReviewService that the shadowed application returns
 * for the review bind intent. Requests handed to runRequest wait for the connection, run on the
 * manager's handler and complete their TaskCompletionSource from the service callback. The service
 * is unbound only when the last source has been released, and the death of the binder fails a task
 * that is still open.
 */
package inappreview.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tasks.TaskCompletionSource;
import review.ReviewSingleton;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StoreReviewService host = new StoreReviewService(app);
    private final List<String> died = new ArrayList<>();
    /**
     * Records each binder death so the test can count them.
     */
    private final OnBinderDiedListener listener = () -> died.add("died");
    private final ServiceConnectionManager manager;

    public ServiceConnectionManagerTest() {
        Intent bindIntent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        // Any bindService call with this intent connects to host under this component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent, new ComponentName("com.android.vending", "ReviewService"), host);
        manager = new ServiceConnectionManager(app, new PrefixedLogger("Review"), "ReviewService", bindIntent, new ReviewSingleton(), listener, null);
    }

    private ServiceTask request(TaskCompletionSource<Bundle> source) {
        return new ServiceTask(source) {
            @Override
            protected void runTask() {
                try {
                    ((ReviewService) manager.getService()).requestReview("app.main", new Bundle(), new ReviewCallbackStub() {
                        @Override
                        public void onResult(Bundle data) {
                            source.setResult(data);
                        }
                    });
                } catch (RemoteException e) {
                    source.setException(e);
                }
            }
        };
    }

    private void idle() {
        // Work hops between the manager's looper and the main one, so both run in turn three
        // times.
        for (int i = 0; i < 3; i++) {
            shadowOf(manager.getHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void queuedRequestsRunOnConnectAndLastReleaseUnbinds() {
        TaskCompletionSource<Bundle> first = new TaskCompletionSource<>();
        TaskCompletionSource<Bundle> second = new TaskCompletionSource<>();
        manager.runRequest(request(first), first);
        // Both are queued before any connection exists and run once it is made.
        manager.runRequest(request(second), second);
        idle();
        assertEquals(List.of("app.main", "app.main"), host.requests);
        PendingIntent flow = first.getTask().getResult().getParcelable("confirmation_intent");
        assertEquals("app.main", shadowOf(flow).getSavedIntent().getPackage());
        assertTrue(second.getTask().isSuccessful());

        manager.release(first);
        idle();
        // One of two holders released: the service stays bound.
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        manager.release(second);
        idle();
        // The last release unbinds exactly once.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void binderDeathFailsOpenTask() {
        TaskCompletionSource<Bundle> open = new TaskCompletionSource<>();
        // The task never completes, so it is still open when the binder dies.
        manager.runRequest(new ServiceTask(open) {
            @Override
            protected void runTask() {
            }
        }, open);
        idle();
        host.die();
        assertEquals(List.of("died"), died);
        // The failure message joins the service name given to the constructor with the death text.
        assertEquals("ReviewService : Binder has died.", open.getTask().getException().getMessage());
    }
}
