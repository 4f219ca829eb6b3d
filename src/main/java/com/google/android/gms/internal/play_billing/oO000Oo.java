package com.google.android.gms.internal.play_billing;

/**
 * Builds oO0O0OoO messages through one int setter that calls copyOnWrite first and returns this
 * for chaining.
 */
public final class oO000Oo extends MessageLiteBuilder implements MessageLiteOrBuilder {
    oO000Oo(oO000Oo0 marker) {
        super(oO0O0OoO.DEFAULT_INSTANCE);
    }

    public final oO000Oo OooOOOO(int i) {
        copyOnWrite();
        oO0O0OoO.access$4200((oO0O0OoO) instance, i);
        return this;
    }

    private oO000Oo() {
        super(oO0O0OoO.DEFAULT_INSTANCE);
    }
}
