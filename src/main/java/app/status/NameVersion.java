/*
 * Pairs a name with a version and writes it to an Android Parcel as numbered fields, which
 * NameVersionCreator reads back. The version is stored twice, as a deprecated int and as a long,
 * and getVersion picks between them. Because equals, hashCode and toString all go through getName
 * and getVersion, two instances whose raw fields differ still compare equal when their effective
 * versions match.
 */
package app.status;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.ObjectHelper;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public class NameVersion extends AbstractSafeParcelable {

  public static final Parcelable.Creator<NameVersion> CREATOR = new NameVersionCreator();
  private final String name;
  private final long longVersion;

  @Deprecated private final int version;

  /**
   * Creates an instance with the given name, int version and long version.
   */
  public NameVersion(String name, int version, long longVersion) {
    this.name = name;
    this.version = version;
    this.longVersion = longVersion;
  }

  /**
   * Creates an instance with the given name and long-valued version.
   */
  public NameVersion(String name, long version) {
    this.name = name;
    this.longVersion = version;
    this.version = -1;
  }

  /** Returns the name. */
  public String getName() {
    return name;
  }

  /**
   * Returns the long-valued version, or the int version if the long version is -1.
   */
  public long getVersion() {
    // The long wins unless it is -1. For example, new NameVersion("a", 5, -1) gives 5 and new
    // NameVersion("a", 7L) gives 7, while new NameVersion("a", -1L) gives the int fallback of -1.
    return longVersion == -1 ? version : longVersion;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof NameVersion) {
      NameVersion other = (NameVersion) object;
      return (getName() != null && getName().equals(other.getName()) || getName() == null
              && other.getName() == null) && getVersion() == other.getVersion();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ObjectHelper.hash(getName(), getVersion());
  }

  @Override
  public final String toString() {
    ObjectHelper.ToStringHelper helper = ObjectHelper.toStringHelper(this);
    helper.add("name", getName());
    helper.add("version", getVersion());
    return helper.toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, getName(), false);
    ParcelWriter.writeInt(dest, 2, version);
    // Field 3 takes the effective version rather than the raw long, so an instance built with int
    // 5 and long -1 writes 5 here and is read back with long 5.
    ParcelWriter.writeLong(dest, 3, getVersion());
    ParcelWriter.finishObjectHeader(dest, header);
  }
}
