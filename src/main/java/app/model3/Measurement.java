package app.model3;

import app.parcel2.ParcelableModelCreator;
import app.parcelable.BaseViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Represents an individual measurement. Each measurement may carry multiple forms of information,
 * including a numeric value, a numeric count and a text note.
 */
public final class Measurement extends BaseViewModel {

  public int count;

  public String unit;

  public double value;

  public String note;

  public long timestamp;

  public int level;

  public static final @NonNull Parcelable.Creator<Measurement> CREATOR =
      new ParcelableModelCreator(26);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Ids 2 to 7 follow field order here; creator 26 has to read them with the same ids and sizes.
    int headerStart = com.bumptech.glide.d_2.k0(parcel, 20293);
    // Each primitive gets a header with its byte size, 4 for int and 8 for double or long, and the
    // size must match the write that follows.
    com.bumptech.glide.d_2.m0(parcel, 2, 4);
    parcel.writeInt(count);
    com.bumptech.glide.d_2.f0(parcel, unit, 3);
    com.bumptech.glide.d_2.m0(parcel, 4, 8);
    parcel.writeDouble(value);
    com.bumptech.glide.d_2.f0(parcel, note, 5);
    com.bumptech.glide.d_2.m0(parcel, 6, 8);
    parcel.writeLong(timestamp);
    com.bumptech.glide.d_2.m0(parcel, 7, 4);
    parcel.writeInt(level);
    com.bumptech.glide.d_2.l0(parcel, headerStart);
  }

  public Measurement() {
    super(0);
  }
}
