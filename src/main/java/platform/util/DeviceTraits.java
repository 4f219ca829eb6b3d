package platform.util;

import android.content.Context;

/**
 * Traits of the device that decide how an availability notification is built.
 */
public final class DeviceTraits {

    public static boolean supportsNotificationActions(Context context) {
        return DeviceUtil.isSpecialDevice(context) && SdkVersions.isAtLeastN();
    }
}
