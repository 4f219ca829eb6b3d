package com.google.android.gms.internal.play_billing;

/**
 * Builds oOo00OO0 messages from four nested message types: o0oo0000, oO0000O, oO00OOOo and
 * oO0OOo0o. Each setter calls copyOnWrite before passing the cast instance and value to a matching
 * oOo00OO0 access$ helper. Each returns this, so calls chain.
 */
public final class oO00O0o extends MessageLiteBuilder implements MessageLiteOrBuilder {
    oO00O0o(oO00O0o0 marker) {
        super(oOo00OO0.DEFAULT_INSTANCE);
    }

    public final oO00O0o OooOOOO(o0oo0000 value) {
        copyOnWrite();
        oOo00OO0.access$6900((oOo00OO0) instance, value);
        return this;
    }

    public final oO00O0o OooOOOo(oO0000O value) {
        copyOnWrite();
        oOo00OO0.access$4200((oOo00OO0) instance, value);
        return this;
    }

    public final oO00O0o OooOOo(oO00OOOo value) {
        copyOnWrite();
        oOo00OO0.access$5200((oOo00OO0) instance, value);
        return this;
    }

    public final oO00O0o OooOOo0(oO0OOo0o value) {
        copyOnWrite();
        oOo00OO0.access$7200((oOo00OO0) instance, value);
        return this;
    }

    private oO00O0o() {
        super(oOo00OO0.DEFAULT_INSTANCE);
    }
}
