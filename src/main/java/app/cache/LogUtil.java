/*
 * Wraps android.util.Log at info and error levels; a null tag becomes "LogUtil", and
 * String.valueOf turns a null message into "null".
 */
package app.cache;

import android.util.Log;

public class LogUtil {

    public static void logTagged(String tag, String message) {
        Log.i(tag == null ? "LogUtil" : tag, String.valueOf(message));
    }

    public static void logTaggedError(String tag, String message) {
        Log.e(tag == null ? "LogUtil" : tag, String.valueOf(message));
    }

    public static void logMessage(String message) {
        logTagged(null, message);
    }

    public static void logError(String message) {
        logTaggedError(null, message);
    }
}
