package com.google.android.gms.internal.play_billing;

import sun.misc.Unsafe;

final class o0OOooO0 extends o0OO0o00 {
    o0OOooO0(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double OooO00o(Object obj, long offset) {
        return Double.longBitsToDouble(OooO00o.getLong(obj, offset));
    }

    @Override
    public final float OooO0O0(Object obj, long offset) {
        return Float.intBitsToFloat(OooO00o.getInt(obj, offset));
    }

    @Override
    public final void OooO0OO(Object obj, long offset, boolean z) {
        if (o0OO0o.OooO0oo) {
            o0OO0o.OooOOOo(obj, offset, z ? (byte) 1 : (byte) 0);
        } else {
            o0OO0o.OooOOo0(obj, offset, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void OooO0Oo(Object obj, long offset, byte b) {
        if (o0OO0o.OooO0oo) {
            o0OO0o.OooOOOo(obj, offset, b);
        } else {
            o0OO0o.OooOOo0(obj, offset, b);
        }
    }

    @Override
    public final void OooO0o(Object obj, long offset, float f) {
        OooO00o.putInt(obj, offset, Float.floatToIntBits(f));
    }

    @Override
    public final void OooO0o0(Object obj, long offset, double d) {
        OooO00o.putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final boolean OooO0oO(Object obj, long offset) {
        if (o0OO0o.OooO0oo) {
            return o0OO0o.OooOoO0(obj, offset);
        }
        return o0OO0o.OooOoO(obj, offset);
    }
}
