package app.status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads ConnectionResult fields by id: 1 code, 2 pointer, 3 PendingIntent, 4 advice; unknown ids
 * are skipped.
 */
public final class ResolutionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int validate = ParcelReader.validateObjectHeader(source);
    int code = 0;
    PendingIntent pendingIntent = null;
    String advice = null;
    int pointer = 0;
    while (source.dataPosition() < validate) {
      int read = ParcelReader.readHeader(source);
      switch (ParcelReader.getFieldId(read)) {
        case 1:
          code = ParcelReader.readInt(source, read);
          break;
        case 2:
          pointer = ParcelReader.readInt(source, read);
          break;
        case 3:
          pendingIntent = ParcelReader.createParcelable(source, read, PendingIntent.CREATOR);
          break;
        case 4:
          advice = ParcelReader.createString(source, read);
          break;
        default:
          ParcelReader.skipUnknownField(source, read);
      }
    }
    ParcelReader.ensureAtEnd(source, validate);
    // Arguments follow the field id order; any field absent from the parcel stays 0 or null.
    return new ConnectionResult(code, pointer, pendingIntent, advice);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionResult[size];
  }
}
