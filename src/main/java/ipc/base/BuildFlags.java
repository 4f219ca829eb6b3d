package ipc.base;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Flag bits are fixed once at class load. They are zero below API 23.
 */
public final class BuildFlags {
    public static final int MIN_SDK_FLAG;

    static {
        int flagVal = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            flagVal = PendingIntent.FLAG_IMMUTABLE;
        }
        MIN_SDK_FLAG = flagVal;
    }
}
