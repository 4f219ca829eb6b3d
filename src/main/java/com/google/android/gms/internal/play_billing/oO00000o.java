package com.google.android.gms.internal.play_billing;

/**
 * Builds oO0000O messages; each setter calls copyOnWrite, forwards the cast instance to an oO0000O
 * access$ helper and returns this for chaining.
 */
public final class oO00000o extends MessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * oO0000O.dynamicMethod passes null here, and the marker argument is ignored.
     */
    oO00000o(oO00000 marker) {
        super(oO0000O.DEFAULT_INSTANCE);
    }

    public final oO00000o OooOOOO(oO0O0OoO value) {
        copyOnWrite();
        oO0000O.access$4200((oO0000O) instance, value);
        return this;
    }

    public final oO00000o OooOOOo(int i) {
        copyOnWrite();
        // The stored field becomes i - 1, so passing 3 records 2.
        oO0000O.access$5200((oO0000O) instance, i);
        return this;
    }

    private oO00000o() {
        super(oO0000O.DEFAULT_INSTANCE);
    }
}
