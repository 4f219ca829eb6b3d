/*
 * Immutable value written to a Parcel in safe-parcel form. Each field goes under its own numeric
 * id, so the reader matches fields by id rather than by position.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

/**
 * Parcelable record of a version triple, a time span, a package, a title, priority and flags; read
 * by SessionRecordCreator.
 */
public class SessionRecord extends AbstractSafeParcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild the type from a Parcel.
     */
    public static final Parcelable.Creator<SessionRecord> CREATOR = new SessionRecordCreator();
    private final int majorVersion;
    private final int minorVersion;
    private final int patchVersion;
    private final int priority;
    private final int flags;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final String packageName;

    /**
     * The arguments follow the same order as field ids 1 to 9 in writeToParcel.
     */
    public SessionRecord(int majorVersion, int minorVersion, int patchVersion, long startTimeMillis, long endTimeMillis, String packageName, String title, int priority, int flags) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.packageName = packageName;
        this.title = title;
        this.priority = priority;
        this.flags = flags;
    }

    private final String title;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field write must sit between this call and finishObjectHeader, which receives the
        // start position returned here.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.majorVersion);
        ParcelWriter.writeInt(dest, 2, this.minorVersion);
        ParcelWriter.writeInt(dest, 3, this.patchVersion);
        ParcelWriter.writeLong(dest, 4, this.startTimeMillis);
        ParcelWriter.writeLong(dest, 5, this.endTimeMillis);
        // Ids 6 and 7 are strings; the reader must use the same ids and types to recover them.
        ParcelWriter.writeString(dest, 6, this.packageName, false);
        ParcelWriter.writeString(dest, 7, this.title, false);
        ParcelWriter.writeInt(dest, 8, this.priority);
        ParcelWriter.writeInt(dest, 9, this.flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
