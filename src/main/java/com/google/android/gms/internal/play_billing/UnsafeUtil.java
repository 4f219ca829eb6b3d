/*
 * Reads and writes one byte or boolean inside an object by loading the aligned 4-byte int that
 * holds it, changing or extracting one 8-bit lane, and storing the whole int back.
 */
package com.google.android.gms.internal.play_billing;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/** Byte access where the runtime offers only whole ints: the byte is picked from the int holding it. */
final class UnsafeUtil {
    static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = MemoryAccessor.getUnsafe();

    private UnsafeUtil() {
    }

    static void putByteBigEndian(Object obj, long offset, byte b) {
        // On big-endian the lowest address holds the high byte, so the lane index is inverted:
        // offset 5 gives (~5 & 3) << 3 = 2 << 3 = 16, that is bits 16 to 23.
        putByte(obj, offset, b, (~(int) offset & 3) << 3);
    }

    static void putByteLittleEndian(Object obj, long offset, byte b) {
        // Offset 5 gives (5 & 3) << 3 = 8, that is bits 8 to 15.
        putByte(obj, offset, b, ((int) offset & 3) << 3);
    }

    static boolean getBooleanBigEndian(Object obj, long offset) {
        return getByte(obj, offset, (~(int) offset & 3) << 3) != 0;
    }

    static boolean getBooleanLittleEndian(Object obj, long offset) {
        return getByte(obj, offset, ((int) offset & 3) << 3) != 0;
    }

    private static void putByte(Object obj, long offset, byte b, int shift) {
        // offset & ~3L rounds down to the holding int (7 becomes 4), and the mask clears only the
        // target lane, so the other three bytes are written back unchanged.
        int word = UNSAFE.getInt(obj, offset & ~3L);
        UNSAFE.putInt(obj, offset & ~3L, (word & ~(0xFF << shift)) | ((b & 0xFF) << shift));
    }

    private static int getByte(Object obj, long offset, int shift) {
        return (UNSAFE.getInt(obj, offset & ~3L) >>> shift) & 0xFF;
    }
}
