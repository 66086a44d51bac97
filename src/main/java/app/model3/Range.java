package app.model3;

import app.parcel2.ParcelableModelCreator;
import app.parcelable.BaseViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A range between a start and an end value.
 */
public final class Range extends BaseViewModel {

    public long start;

  public long end;

  public static final @NonNull Parcelable.Creator<Range> CREATOR = new ParcelableModelCreator(29);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // No check that start does not exceed end; any pair of values is written.
    int headerStart = com.bumptech.glide.d_2.k0(parcel, 20293);
    // Both longs are declared 8 bytes wide; changing either type means changing this size and
    // creator 29.
    com.bumptech.glide.d_2.m0(parcel, 2, 8);
    parcel.writeLong(start);
    com.bumptech.glide.d_2.m0(parcel, 3, 8);
    parcel.writeLong(end);
    com.bumptech.glide.d_2.l0(parcel, headerStart);
  }

  public Range() {
    super(0);
  }
}
