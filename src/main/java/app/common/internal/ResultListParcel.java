/*
 * Carries an int result code and an optional list of SessionRecord items across a Parcel.
 * writeToParcel writes the code as field 1 and the list as field 2 inside an object header;
 * CREATOR, a ResultListParcelCreator, reads them back.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public class ResultListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultListParcel> CREATOR = new ResultListParcelCreator();
    private final int resultCode;
    @Nullable
    private List resultItems;

    public ResultListParcel(int resultCode2, @Nullable List resultItems2) {
        this.resultCode = resultCode2;
        this.resultItems = resultItems2;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final List getResultItems() {
        return this.resultItems;
    }

    /**
     * Appends to the same list object passed to the constructor, creating an ArrayList only when
     * none exists.
     */
    public final void addResultItem(SessionRecord resultItem) {
        if (this.resultItems == null) {
            this.resultItems = new ArrayList();
        }
        this.resultItems.add(resultItem);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.resultCode);
        // A null list is handed to writeTypedList unchanged.
        ParcelWriter.writeTypedList(dest, 2, this.resultItems, false);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
