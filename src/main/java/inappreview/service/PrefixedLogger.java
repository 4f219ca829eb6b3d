/*
 * Logging helper that writes every message under one fixed tag, prefixed with the process UID, PID
 * and a caller-supplied name. Each level method checks Log.isLoggable first, so no formatting
 * happens when that level is off. It returns the Log call's result, or 0 when nothing was written.
 */
package inappreview.service;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PrefixedLogger {
	private static final String TAG = "PlayCore";
	private final String prefix;
	
	/**
	 * For uid 10123, pid 4567 and name "Review", the prefix is "UID: [10123]  PID: [4567] Review",
	 * with two spaces before PID.
	 */
	public PrefixedLogger(String name) {
		int uid = android.os.Process.myUid();
		int pid = android.os.Process.myPid();
		String ids = "UID: [" + uid + "]";
		ids += "  PID: [" + pid + "] ";
		this.prefix = ids + name;
	}
	
	private static String formatMessage(String prefix, String format, Object... args) {
		// Formatting only runs when there are arguments, so a message with a literal percent sign
		// logs unchanged when called without any.
		if (args.length > 0) {
			try {
				format = String.format(Locale.US, format, args);
			} catch (IllegalFormatException e) {
				Log.e(TAG, "Unable to format " + format, e);
				format = format + " [" + TextUtils.join(", ", args) + "]";
			}
		}
		// Final shape is "<prefix> : <message>".
		return prefix + " : " + format;
	}
	
	public int logDebug(String format, Object... args) {
		int result = 0;
		if (Log.isLoggable(TAG, Log.DEBUG)) {
			result = Log.d(TAG, formatMessage(prefix, format, args));
		}
		return result;
	}
	
	public int logInfo(String format, Object... args) {
		int result = 0;
		if (Log.isLoggable(TAG, Log.INFO)) {
			result = Log.i(TAG, formatMessage(prefix, format, args));
		}
		return result;
	}
	
	public int logWarning(String format, Object... args) {
		int result = 0;
		if (Log.isLoggable(TAG, Log.WARN)) {
			result = Log.w(TAG, formatMessage(prefix, format, args));
		}
		return result;
	}
	
	public int logError(String format, Object... args) {
		int result = 0;
		if (Log.isLoggable(TAG, Log.ERROR)) {
			result = Log.e(TAG, formatMessage(prefix, format, args));
		}
		return result;
	}
	
	public int logException(Throwable throwable, String format, Object... args) {
		int result = 0;
		if (Log.isLoggable(TAG, Log.ERROR)) {
			result = Log.e(TAG, formatMessage(prefix, format, args), throwable);
		}
		return result;
	}
}
