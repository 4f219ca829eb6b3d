/*
 * Rebuilds a NameVersion from a parcel by walking its numbered fields up to the header's end
 * position and skipping any ids it does not know. Fields missing from the parcel keep their
 * defaults.
 */
package app.status;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class NameVersionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = ParcelReader.validateObjectHeader(source);
    String name = null;
    int version = 0;
    // The default of -1 makes getVersion fall back to the int version when field 3 is absent, and
    // a missing field 2 leaves that int at 0.
    long longVersion = -1;
    while (source.dataPosition() < end) {
      int header = ParcelReader.readHeader(source);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          name = ParcelReader.createString(source, header);
          break;
        case 2:
          version = ParcelReader.readInt(source, header);
          break;
        case 3:
          longVersion = ParcelReader.readLong(source, header);
          break;
        default:
          ParcelReader.skipUnknownField(source, header);
      }
    }
    ParcelReader.ensureAtEnd(source, end);
    return new NameVersion(name, version, longVersion);
  }

  @Override
  public final Object[] newArray(int size) {
    return new NameVersion[size];
  }
}
