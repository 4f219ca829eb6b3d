/*
 * Holds IMMUTABLE_FLAG, which is PendingIntent.FLAG_IMMUTABLE on API 23 and above, and 0 below it,
 * where that flag does not exist.
 */
package ipc.base;

import android.app.PendingIntent;
import android.os.Build;

public final class BuildFlags {
    public static final int IMMUTABLE_FLAG;

    static {
        int flagVal = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            flagVal = PendingIntent.FLAG_IMMUTABLE;
        }
        IMMUTABLE_FLAG = flagVal;
    }
}
