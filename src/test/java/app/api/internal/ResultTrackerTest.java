/*
 * Checks that a tracker waiting on several API keys completes its task only after every key has a
 * result. It also checks that one failing result makes the task fail with an availability
 * exception whose message names the failing API and its result.
 */
package app.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.status.ConnectionResult;
import common.api.Api;
import common.api.AvailabilityException;

@RunWith(RobolectricTestRunner.class)
public class ResultTrackerTest {
    /**
     * Builds a key for an API with the given name, an empty client builder, a fresh client key and
     * no options; the assertions use only the name.
     */
    private static ApiKey key(String name) {
        return ApiKey.create(new Api<>(name, new Api.ClientBuilder() {}, new Api.ClientKey()), Api.ApiOptions.NO_OPTIONS, null);
    }

    @Test
    public void failsNamingTheUnavailableApi() {
        ApiKey maps = key("Maps.API");
        ApiKey wallet = key("Wallet.API");
        ResultTracker tracker = new ResultTracker(Arrays.asList(maps, wallet));
        tracker.recordResult(maps, new ConnectionResult(0), null);
        // With only one of the two keys recorded, the task is still pending.
        assertFalse(tracker.getTask().isComplete());
        tracker.recordResult(wallet, new ConnectionResult(1), null);
        shadowOf(Looper.getMainLooper()).idle();
        AvailabilityException e = (AvailabilityException) tracker.getTask().getException();
        assertTrue(e.getMessage(), e.getMessage().startsWith("Some of the queried APIs are unavailable. "));
        assertTrue(e.getMessage(), e.getMessage().contains("Wallet.API: " + new ConnectionResult(1)));
        // Both keys stay among the result keys, though only one of them failed.
        assertEquals(2, tracker.getResultKeys().size());
    }
}
