/*
 * Immutable parcelable holding a version, foreground and local flags, a priority and a retry
 * count. writeToParcel serializes these with ParcelWriter as one headed object, using field ids 1
 * to 5 in the order version, foreground, local, priority, maxRetries. Reading goes through the
 * CREATOR, a ConfigInfoCreator.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public class ConfigInfo extends AbstractSafeParcelable {
    /**
     * Android uses this static CREATOR to rebuild instances read from a parcel.
     */
    public static final Parcelable.Creator<ConfigInfo> CREATOR = new ConfigInfoCreator();
    private final boolean foreground;
    private final boolean local;
    private final int maxRetries;
    private final int priority;
    private final int version;

    /**
     * Values are stored as given, with no range or consistency checks.
     */
    public ConfigInfo(int version, boolean foreground, boolean local, int priority, int maxRetries) {
        this.version = version;
        this.foreground = foreground;
        this.local = local;
        this.priority = priority;
        this.maxRetries = maxRetries;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public boolean isForeground() {
        return this.foreground;
    }

    public boolean isLocal() {
        return this.local;
    }

    public int getVersion() {
        return this.version;
    }

    // Writes the fields as a safe parcelable object into the parcel
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks the header's start and must be handed to finishObjectHeader
        // once all fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 5 are the contract with the reader, so changing or reusing an id breaks
        // parcels read with the old numbering.
        ParcelWriter.writeInt(parcel, 1, getVersion());
        ParcelWriter.writeBoolean(parcel, 2, isForeground());
        ParcelWriter.writeBoolean(parcel, 3, isLocal());
        ParcelWriter.writeInt(parcel, 4, getPriority());
        ParcelWriter.writeInt(parcel, 5, getMaxRetries());
        // Completes the header so the reader knows where this object ends.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
