/*
 * Rebuilds a ConnectionResult from a tagged-field parcel. It reads the object header to learn
 * where the object ends, then walks field headers until that position, keeping the last value seen
 * for each field. Fields absent from the parcel keep their defaults of 0 or null.
 */
package app.status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads ConnectionResult fields by id: 1 version, 2 error code, 3 PendingIntent, 4 message; unknown ids
 * are skipped.
 */
public final class ConnectionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // The end position bounds the loop below, so no field of a following object is read.
    int end = ParcelReader.validateObjectHeader(source);
    int versionCode = 0;
    PendingIntent pendingIntent = null;
    String errorMessage = null;
    int errorCode = 0;
    // Each read advances dataPosition past its field, which is what ends the loop.
    while (source.dataPosition() < end) {
      int header = ParcelReader.readHeader(source);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(source, header);
          break;
        case 2:
          errorCode = ParcelReader.readInt(source, header);
          break;
        case 3:
          pendingIntent = ParcelReader.createParcelable(source, header, PendingIntent.CREATOR);
          break;
        case 4:
          errorMessage = ParcelReader.createString(source, header);
          break;
        default:
          ParcelReader.skipUnknownField(source, header);
      }
    }
    ParcelReader.ensureAtEnd(source, end);
    return new ConnectionResult(versionCode, errorCode, pendingIntent, errorMessage);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array holds nulls until the caller fills it.
    return new ConnectionResult[size];
  }
}
