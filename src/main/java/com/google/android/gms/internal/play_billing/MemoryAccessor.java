package com.google.android.gms.internal.play_billing;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes a field of an object at its memory offset, through sun.misc.Unsafe. */
abstract class MemoryAccessor {
    final Unsafe unsafe;

    MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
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

    public abstract double getDouble(Object obj, long offset);

    public abstract float getFloat(Object obj, long offset);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte b);

    public abstract void putFloat(Object obj, long offset, float f);

    public abstract void putDouble(Object obj, long offset, double d);

    public abstract boolean getBoolean(Object obj, long offset);
}
