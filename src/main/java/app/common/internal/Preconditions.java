/*
 * Provides static guards that throw an unchecked exception when a condition fails and otherwise
 * return normally. The checkNotNull and checkNotEmpty variants return their argument, so a check
 * can sit inside an assignment. Message arguments are any Object turned into text with
 * String.valueOf, so a null message shows as "null".
 */
package app.common.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Preconditions {
    /**
     * Fails with IllegalStateException, not IllegalArgumentException, because it checks object
     * state rather than a caller's argument.
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkHandlerThread(Handler handler) {
        Looper current_looper = Looper.myLooper();
        // Compares Looper identity; a thread with no Looper gets null from myLooper, which never
        // equals the handler's Looper, so the message reads, for example, "Must be called on main
        // thread, but got null current looper."
        if (current_looper != handler.getLooper()) {
            String current_name = current_looper != null ? current_looper.getThread().getName() : "null current looper";
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + current_name + ".");
        }
    }

    /**
     * EnsuresNonNull tells the Checker Framework that the first argument is non-null after a
     * normal return.
     */
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty rejects both null and "", while a string of spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
