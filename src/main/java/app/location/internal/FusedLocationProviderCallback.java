package app.location.internal;

import android.os.IInterface;

/**
 * Code 1 carries onStatusResult and code 2 carries onFlush. The stub and the proxy must agree on
 * these codes.
 */
public interface FusedLocationProviderCallback extends IInterface {
    void onFlush();

    void onStatusResult(StatusResult statusResult);
}
