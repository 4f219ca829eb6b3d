package com.google.android.gms.internal.play_billing;

import javax.annotation.CheckForNull;

public final class Objects extends oO00o00O {
    public static boolean equal(@CheckForNull Object obj, @CheckForNull Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
