/*
 * Parcelable pair of an integer code and a message, written as a safe-parcel object with field 1
 * for the code and field 2 for the message; CodedMessageCreator reads them back.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public class CodedMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CodedMessage> CREATOR = new CodedMessageCreator();

    public final int code;
    public final String message;

    public CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CodedMessage)) {
            return false;
        }
        CodedMessage other = (CodedMessage) o;
        // Message comparison goes through ObjectHelper.equal, so two null messages match.
        return other.code == this.code && ObjectHelper.equal(other.message, this.message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing on the code alone stays consistent with equals, since equal objects always share
        // a code.
        return this.code;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example: code 7 with message "x" prints "7:x"; a null message prints "7:null".
        return this.code + ":" + this.message;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.code);
        ParcelWriter.writeString(dest, 2, this.message, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
