package com.google.android.gms.internal.play_billing;

public final class oO0Oo extends o00O00o0_2 implements o0OoOoOo {
    oO0Oo(oO000OOo marker) {
        super(o0oo0000.zzb);
    }
}
