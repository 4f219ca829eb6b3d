package app.status;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 1 checks the package again once an update had it busy, and notifies the user if it
 * is still not usable but can be fixed.
 */
final class UpdateHandler extends Handler {
    private final ApiAvailability availability;
    private final Context context;

    UpdateHandler(ApiAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.context = context.getApplicationContext();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            int errorCode = availability.getDefaultAvailabilityCode(context);
            if (availability.isUserRecoverableError(errorCode)) {
                availability.showErrorNotification(context, errorCode);
            }
        }
    }
}
