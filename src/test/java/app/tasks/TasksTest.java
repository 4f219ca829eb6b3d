/*
 * Checks the task and completion-source pair. Results and exceptions reach success, failure and
 * completion listeners once the main looper runs, and a source can be completed only once.
 * Continuations map a result or pass an exception on, and listeners tied to an activity stop
 * receiving results after that activity stops. Every test shares one activity controller and one
 * list of seen values.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private final List<Object> seen = new ArrayList<>();
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();

    /**
     * Runs the work posted to the main looper; tests call this before checking listener output.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultReachesSuccessAndCompleteListeners() {
        final TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        final Task<Integer> task = source.getTask();
        task.addOnSuccessListener(activity, seen::add);
        task.addOnCompleteListener(t -> seen.add("complete " + t.getResult()));
        source.setResult(2);
        idle();
        assertTrue(task.isComplete() && task.isSuccessful() && !task.isCanceled());
        // The success listener's value comes before the completion listener's text in the list.
        assertEquals(List.of(2, "complete 2"), seen);
        // A second setResult throws, and after that both try variants return false instead of
        // changing the finished task.
        try {
            source.setResult(3);
            fail();
        } catch (IllegalStateException expected) {
            assertFalse(source.trySetResult(3));
            assertFalse(source.trySetException(new Exception()));
        }
    }

    @Test
    public void exceptionReachesFailureListener() {
        final Exception error = new Exception("no");
        final TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        // Only the failure listener fires, and it receives the exact exception set on the source.
        source.getTask().addOnSuccessListener(activity, seen::add).addOnFailureListener(activity, seen::add);
        source.setException(error);
        idle();
        assertTrue(source.getTask().isComplete() && !source.getTask().isSuccessful());
        assertSame(error, source.getTask().getException());
        assertEquals(List.of(error), seen);
    }

    @Test
    public void continuationMapsResultAndPassesFailureOn() {
        final Task<Integer> doubled = Tasks.forResult(2).continueWith(t -> t.getResult() * 2);
        final Exception error = new Exception("no");
        // getResult on the failed task cannot give a value, yet the continuation's task fails with
        // the same exception instance.
        final Task<Integer> failed = Tasks.<Integer>forException(error).continueWith(t -> t.getResult() * 2);
        idle();
        assertEquals(4, (int) doubled.getResult());
        assertSame(error, failed.getException());
    }

    @Test
    public void activityListenersDroppedAfterStop() {
        final TaskCompletionSource<Integer> before = new TaskCompletionSource<>();
        final TaskCompletionSource<Integer> after = new TaskCompletionSource<>();
        before.getTask().addOnSuccessListener(activity, seen::add);
        after.getTask().addOnSuccessListener(activity, seen::add);
        idle();
        before.setResult(1);
        idle();
        // Stopping the activity drops the listeners tied to it, so the result set afterwards is
        // never seen.
        controller.pause().stop();
        after.setResult(2);
        idle();
        assertEquals(List.of(1), seen);
    }
}
