package common.api;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

/**
 * Exception an API call can fail with for which a resolution has been identified. Clients can call {@link
 * ResolvableApiException#startResolution(Activity, int)} to attempt to resolve the {@link ResolvableApiException}.
 */
public class ResolvableApiException extends ApiException {

    /**
     * Creates a ResolvableApiException based on a status that includes a
     * {@link android.app.PendingIntent} which may be started to resolve the error.
     *
     * @param status The status code for the exceptional call result.
     */
    public ResolvableApiException(Status status) {
        // Nothing checks that the status carries a resolution, so any status is accepted.
        super(status);
    }

    /**
     * Start an Activity that can attempt to resolve the error represented by this exception. The
     * result of the Activity will be returned back to you via Activity.onActivityResult().
     *
     * @param activity    The Activity context to use to launch the resolution Activity.
     * @param requestCode The request code to pass on to the Activity.
     * @throws IntentSender.SendIntentException if the resolution intent has been canceled or is no
     *                                          longer able to execute the request.
     */
    public void startResolution(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // This exception adds no state of its own. Whether a resolution starts depends entirely on
        // the status given to the constructor.
        getStatus().startResolutionForResult(activity, requestCode);
    }
}
