/*
 * Sends two long bounds through a Parcel as one SafeParcelable block, with start under id 2 and
 * end under id 3.
 */
package app.model3;

import app.parcel2.ParcelableModelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A range between a start and an end value.
 */
public final class Range extends AbstractSafeParcelable {

    public long start;

  public long end;

  public static final @NonNull Parcelable.Creator<Range> CREATOR = new ParcelableModelCreator(29);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // Both bounds are written as given, and nothing here checks that start is at most end, so a
    // reversed range goes through unchanged.
    SafeParcelWriter.writeLong(parcel, 2, start);
    SafeParcelWriter.writeLong(parcel, 3, end);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public Range() {
    super();
  }
}
