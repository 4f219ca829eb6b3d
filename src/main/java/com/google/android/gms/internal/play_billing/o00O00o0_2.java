package com.google.android.gms.internal.play_billing;

/** Base of the message builders: setters write to {@link #OooOOo0}, after {@link #OooOO0}. */
public abstract class o00O00o0_2 implements o0OoOoOo {
    private final o00O0O00_2 defaultInstance;
    protected o00O0O00_2 OooOOo0;

    protected o00O00o0_2(o00O0O00_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.OooOOo0 = defaultInstance;
    }

    /** Copy on write: the shared default instance is never changed, the first write gets an instance of its own. */
    protected final void OooOO0() {
        if (OooOOo0 == defaultInstance) {
            OooOOo0 = (o00O0O00_2) defaultInstance.OooOo0(4, null, null);
        }
    }

    @Override
    public final o0O000O OooO00o() {
        return defaultInstance;
    }
}
