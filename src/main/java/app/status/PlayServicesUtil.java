package app.status;

import android.content.Context;
import android.content.res.Resources;

/**
 * Common utility used for performing Google Play services checks on the device.
 */
public final class PlayServicesUtil extends AvailabilityUtil {

  /**
   * Deprecated alias holding the same value as AvailabilityUtil.CLIENT_VERSION, like
   * PlayServicesAvailability.gmsVersion.
   */
  @Deprecated public static final int legacyVersion = AvailabilityUtil.CLIENT_VERSION;

  /**
   * Returns the resources provided by {@link AvailabilityUtil#getResources(Context)}.
   *
   * @param context A Context object for this process.
   */
  public static Resources getResources(Context context) {
    return AvailabilityUtil.getResources(context);
  }
}
