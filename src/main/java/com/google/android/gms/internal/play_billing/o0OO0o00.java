package com.google.android.gms.internal.play_billing;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes a field of an object at its memory offset, through sun.misc.Unsafe. */
abstract class o0OO0o00 {
    final Unsafe OooO00o;

    o0OO0o00(Unsafe unsafe) {
        this.OooO00o = unsafe;
    }

    /** Unsafe is no public API on Android: it is found by its name and its theUnsafe field; null where it is absent. */
    static Unsafe getUnsafe() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public abstract double OooO00o(Object obj, long offset);

    public abstract float OooO0O0(Object obj, long offset);

    public abstract void OooO0OO(Object obj, long offset, boolean z);

    public abstract void OooO0Oo(Object obj, long offset, byte b);

    public abstract void OooO0o(Object obj, long offset, float f);

    public abstract void OooO0o0(Object obj, long offset, double d);

    public abstract boolean OooO0oO(Object obj, long offset);
}
