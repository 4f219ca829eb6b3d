/*
 * Implements typed reads and writes of memory through sun.misc.Unsafe. Float and double values are
 * stored as their raw int or long bit patterns. Byte and boolean access goes through UnsafeUtil
 * helpers, chosen by the platform's byte order.
 */
package com.google.android.gms.internal.play_billing;

import sun.misc.Unsafe;

final class Android64MemoryAccessor extends MemoryAccessor {
    Android64MemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // Reads 8 bytes as a long and reinterprets the bits, which pairs with putDouble writing
        // doubleToLongBits at the same offset.
        return Double.longBitsToDouble(unsafe.getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            // A boolean is stored as byte 1 or 0, and getBoolean reads it back through the helper
            // for the same byte order.
            UnsafeUtil.putByteBigEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte b) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, offset, b);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, offset, b);
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {
        unsafe.putInt(obj, offset, Float.floatToIntBits(f));
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        unsafe.putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(obj, offset);
        }
        return UnsafeUtil.getBooleanLittleEndian(obj, offset);
    }
}
