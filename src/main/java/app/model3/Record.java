/*
 * Writes a label string and two nested SafeParcelable objects, a Measurement and a Range, as one
 * block; writeParcelable calls each nested object's own writeToParcel, so each is written inside
 * this block with its own header.
 */
package app.model3;

import app.parcel2.ParcelableModelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Represents a record made of a text label, a measurement and a range.
 */
public final class Record extends AbstractSafeParcelable {

  public String label;
  public Measurement measurement;
  public Range range;

  public static final @NonNull Parcelable.Creator<Record> CREATOR =
      new ParcelableModelCreator(27);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, label, false);
    SafeParcelWriter.writeParcelable(parcel, 3, measurement, flags, false);
    // The range goes under field id 5, not 4; fields in the block are identified by their id, not
    // by their position.
    SafeParcelWriter.writeParcelable(parcel, 5, range, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public Record() {
    super();
  }
}
