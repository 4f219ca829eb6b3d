package platform.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** A watch, whose store is not reached through the phone's intents. */
    public static boolean isSpecialDevice(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
}
