/*
 * Parcelable record of a name, an int count and a timestamp, written as SafeParcel fields 1 to 3
 * by writeToParcel.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserProperty extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserProperty> CREATOR = (Parcelable.Creator) new ParcelCreator(18);
  public final String name;
  public final long timestamp;
  public final int count;

  /**
   * The count argument comes before the timestamp, though writeToParcel writes the timestamp
   * first.
   */
  public UserProperty(String name, int count, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
    this.count = count;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, name, false);
    SafeParcelWriter.writeLong(parcel, 2, timestamp);
    SafeParcelWriter.writeInt(parcel, 3, count);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
