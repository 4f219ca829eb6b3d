package platform.util;

import android.content.Context;

/**
 * Traits of the device that decide how an availability notification is built.
 */
public final class DeviceTraits {

    public static boolean isWearDevice(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
    }

    public static boolean supportsNotificationActions(Context context) {
        return isWearDevice(context) && SdkVersions.isAtLeastN();
    }
}
