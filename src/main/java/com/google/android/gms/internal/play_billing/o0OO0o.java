package com.google.android.gms.internal.play_billing;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/** Byte access where the runtime offers only whole ints: the byte is picked from the int holding it. */
final class o0OO0o {
    static final boolean OooO0oo = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = o0OO0o00.getUnsafe();

    private o0OO0o() {
    }

    static void OooOOOo(Object obj, long offset, byte b) {
        putByte(obj, offset, b, (~(int) offset & 3) << 3);
    }

    static void OooOOo0(Object obj, long offset, byte b) {
        putByte(obj, offset, b, ((int) offset & 3) << 3);
    }

    static boolean OooOoO0(Object obj, long offset) {
        return getByte(obj, offset, (~(int) offset & 3) << 3) != 0;
    }

    static boolean OooOoO(Object obj, long offset) {
        return getByte(obj, offset, ((int) offset & 3) << 3) != 0;
    }

    private static void putByte(Object obj, long offset, byte b, int shift) {
        int word = UNSAFE.getInt(obj, offset & ~3L);
        UNSAFE.putInt(obj, offset & ~3L, (word & ~(0xFF << shift)) | ((b & 0xFF) << shift));
    }

    private static int getByte(Object obj, long offset, int shift) {
        return (UNSAFE.getInt(obj, offset & ~3L) >>> shift) & 0xFF;
    }
}
