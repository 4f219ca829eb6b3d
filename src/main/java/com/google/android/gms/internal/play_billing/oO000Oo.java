package com.google.android.gms.internal.play_billing;

public final class oO000Oo extends o00O00o0_2 implements o0OoOoOo {
    oO000Oo(oO000Oo0 marker) {
        super(oO0O0OoO.zzb);
    }

    public final oO000Oo OooOOOO(int i) {
        OooOO0();
        oO0O0OoO.access$4200((oO0O0OoO) OooOOo0, i);
        return this;
    }

    private oO000Oo() {
        super(oO0O0OoO.zzb);
    }
}
