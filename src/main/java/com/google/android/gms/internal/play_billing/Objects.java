/*
 * Null-tolerant equality: true for the same reference or for two nulls, otherwise a.equals(b), and
 * false when only a is null.
 */
package com.google.android.gms.internal.play_billing;

import javax.annotation.CheckForNull;

public final class Objects extends ExtraObjectsMethodsForWeb {
    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }
}
