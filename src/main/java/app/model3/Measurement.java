/*
 * Writes a count, unit, value, note, timestamp and level as one SafeParcelable block, using field
 * ids 2 through 7 in declaration order.
 */
package app.model3;

import app.parcel2.ParcelableModelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Represents an individual measurement. Each measurement may carry multiple forms of information,
 * including a numeric value, a numeric count and a text note.
 */
public final class Measurement extends AbstractSafeParcelable {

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
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, count);
    // With writeNull false, a null unit or note is left out of the block. The int, double and long
    // fields are always written, so a zero is sent the same way as a field that was never set.
    SafeParcelWriter.writeString(parcel, 3, unit, false);
    SafeParcelWriter.writeDouble(parcel, 4, value);
    SafeParcelWriter.writeString(parcel, 5, note, false);
    SafeParcelWriter.writeLong(parcel, 6, timestamp);
    SafeParcelWriter.writeInt(parcel, 7, level);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public Measurement() {
    super();
  }
}
