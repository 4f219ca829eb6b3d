package com.google.android.gms.internal.play_billing;

/**
 * Builds oO0Ooooo messages through two String setters and two int setters. Each setter calls
 * copyOnWrite before handing the cast instance to an oO0Ooooo access$ helper. Each returns this,
 * so calls chain.
 */
public final class oO0000o0 extends MessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * The marker argument is unused; construction always starts from oO0Ooooo.DEFAULT_INSTANCE.
     */
    oO0000o0(oO0000Oo marker) {
        super(oO0Ooooo.DEFAULT_INSTANCE);
    }

    public final oO0000o0 OooOOOO(String str) {
        copyOnWrite();
        oO0Ooooo.access$6900((oO0Ooooo) instance, str);
        return this;
    }

    public final oO0000o0 OooOOOo(String str) {
        copyOnWrite();
        oO0Ooooo.access$7200((oO0Ooooo) instance, str);
        return this;
    }

    public final oO0000o0 OooOOo(int i) {
        copyOnWrite();
        oO0Ooooo.access$4200((oO0Ooooo) instance, i);
        return this;
    }

    public final oO0000o0 OooOOo0(int i) {
        copyOnWrite();
        oO0Ooooo.access$5200((oO0Ooooo) instance, i);
        return this;
    }

    private oO0000o0() {
        super(oO0Ooooo.DEFAULT_INSTANCE);
    }
}
