/*
 * Encodes tagged fields that ParcelReader decodes. Fixed-size values (int, boolean, long, float)
 * get a header with their size and then the value. Variable-size values go through writeField,
 * which writes an extended header with a placeholder size, writes the data, and patches the size
 * afterwards. A creator-side writer calls beginObjectHeader, writes its fields in any order, and
 * must then call finishObjectHeader with the returned start.
 */
package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes tagged fields: each field starts with an int header (size << 16 | id); a size of 0xFFFF
 * means the real size follows as an int. An object is a field with id OBJECT_ID holding its fields.
 */
public final class ParcelWriter {
    /**
     * ParcelReader.validateObjectHeader rejects any other id at an object's start.
     */
    static final int OBJECT_ID = 0x4F45;

    private ParcelWriter() {
    }

    /** Starts a field of a size known only after it is written; returns where its data begins. */
    private static int beginField(Parcel parcel, int id) {
        // Size bits all ones tell the reader to take the size from the next int. That int is
        // written as 0 and later overwritten by finishField.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int. For example, with start 8 and end 20, the value 12 is
        // written at 4, and the position then returns to 20 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        // The size must fit below 0xFFFF in the high 16 bits, because 0xFFFF means extended. This
        // file passes only 0, 4 and 8, for example writeInt with id 3 gives 0x00040003.
        parcel.writeInt(size << 16 | id);
    }

    private interface Writer<T> {
        void write(Parcel parcel, T value);
    }

    /** A null value is written as an empty field only if writeNull is set, else left out. */
    private static <T> void writeField(Parcel parcel, int id, T value, boolean writeNull, Writer<T> writer) {
        if (value == null) {
            if (writeNull) {
                // A size-0 field reads back as null through ParcelReader.readField, while an
                // omitted field leaves the creator's default.
                writeHeader(parcel, id, 0);
            }
            return;
        }
        // Non-null variable-size values always use the extended header, even when small.
        int start = beginField(parcel, id);
        writer.write(parcel, value);
        finishField(parcel, start);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_ID);
    }

    /**
     * start must be the value beginObjectHeader returned. Nested objects work because each pair
     * patches only its own placeholder.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // The reader treats any nonzero value as true.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        writeField(parcel, id, value, writeNull, Parcel::writeString);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        writeField(parcel, id, value, writeNull, Parcel::writeStringList);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        writeField(parcel, id, value, writeNull, Parcel::writeIntArray);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        writeField(parcel, id, value, writeNull, Parcel::writeBundle);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        writeField(parcel, id, value, writeNull, Parcel::writeStrongBinder);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        writeField(parcel, id, value, writeNull, (p, v) -> v.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        writeField(parcel, id, value, writeNull, (p, v) -> p.writeTypedArray(v, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        writeField(parcel, id, value, writeNull, Parcel::writeTypedList);
    }
}
