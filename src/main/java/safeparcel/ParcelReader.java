/*
 * Decodes the tagged layout ParcelWriter produces. An object's creator calls validateObjectHeader
 * for the end position, loops while dataPosition is below it, passes each readHeader result to
 * getFieldId to choose a field, and reads it with the matching method or skipUnknownField.
 * ensureAtEnd then checks that the loop stopped exactly at the end. Each header packs a field id
 * and a size, so any field can be skipped without knowing its type.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what ParcelWriter writes. validateObjectHeader reads an object's header and returns the
 * position where the object ends; readHeader reads one field's header, which the read methods take.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * Same as readHeader. readEndPosition, validateEnd, assertObjectEnd and each create* method
     * except createStringList are likewise second names for another method here.
     */
    public static int readFieldHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int getFieldId(int header) {
        // The low 16 bits hold the id, for example header 0x00040003 gives id 3.
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // The high 16 bits hold the size unless they are all ones, in which case the real size is
        // the next int. For example, 0x00080002 gives 8 with nothing more read. The unsigned shift
        // keeps the result non-negative.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Jumps over the payload using only its declared size, which lets creators ignore field
        // ids they do not know.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        // Captured after the size is read, so end is measured from the first byte of the object's
        // fields.
        int start = parcel.dataPosition();
        if (getFieldId(header) != ParcelWriter.OBJECT_ID) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size or int overflow from a huge one, and end > dataSize
        // catches a size running past the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readEndPosition(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Requires exact equality, so stopping short of the end fails just as overreading does.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void assertObjectEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // Fixed-size reads reject a header whose size differs, for example readLong on a field
        // declared with size 4.
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    /** Reads a variable-size field: null for an empty one; afterwards the parcel is at its end. */
    private static <T> T readField(Parcel parcel, int header, Reader<T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            // A size of 0 marks a field written null with writeNull set. Nothing is read, and the
            // position already equals start + size.
            return null;
        }
        T value = reader.read(parcel);
        // The position is forced to start + size whatever the reader consumed, so the next header
        // is read at the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    private interface Reader<T> {
        T read(Parcel parcel);
    }

    public static String readString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static String createString(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::createStringArrayList);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::createIntArray);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readBundle);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readStrongBinder);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, creator::createFromParcel);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The lambda captures creator so each element is built by it.
        return readField(parcel, header, p -> p.createTypedArray(creator));
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readTypedList(parcel, header, creator);
    }
}
