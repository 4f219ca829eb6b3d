package com.google.android.gms.internal.play_billing;

import javax.annotation.CheckForNull;

public final class oO00o0 extends oO00o00O {
    public static boolean OooO00o(@CheckForNull Object obj, @CheckForNull Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
