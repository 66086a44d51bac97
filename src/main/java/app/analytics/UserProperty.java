package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import safeparcel.BaseParcelable;

public final class UserProperty extends BaseParcelable {
  public static final Parcelable.Creator<UserProperty> CREATOR = new ParcelCreator(18);
  public final String name;
  public final long timestamp;
  public final int count;

  /**
   * Argument order is name, count, timestamp, which differs from the field order.
   */
  public UserProperty(String name, int count, long timestamp) {
    super(0);
    this.name = name;
    this.timestamp = timestamp;
    this.count = count;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = com.bumptech.glide.d_2.k0(parcel, 20293);
    com.bumptech.glide.d_2.f0(parcel, name, 1);
    // Each fixed-size field gets a header with its byte size (8 for the long, 4 for the int)
    // before the value.
    com.bumptech.glide.d_2.m0(parcel, 2, 8);
    parcel.writeLong(timestamp);
    com.bumptech.glide.d_2.m0(parcel, 3, 4);
    parcel.writeInt(count);
    com.bumptech.glide.d_2.l0(parcel, start);
  }
}
