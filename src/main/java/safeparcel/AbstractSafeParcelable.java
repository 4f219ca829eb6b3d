package safeparcel;

import android.os.Parcelable;

/**
 * Base of the tagged-field parcelables: they carry no file descriptors.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
