/*
 * Declares no methods; LocationListenerManager casts it to LocationServiceHolder to reach the
 * service.
 */
package app.location.internal;

import android.os.IInterface;

public interface TypedInterface<T extends IInterface> {
}
