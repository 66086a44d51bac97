package app.model3;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Represents an envelope made of a name, a summary, a range and two titled texts.
 */
public final class Envelope extends AbstractSafeParcelable {

  /** The name of the envelope. */
  public String name;

  /** The summary of the envelope. */
  public String summary;

  /** The range associated with the envelope. */
  public Range range;

  /** The primary titled text of the envelope. */
  public TitledText primary;

  /** The secondary titled text of the envelope. */
  public TitledText secondary;

  /**
   * Factory case 1; the nested TitledText values are read through case 0 of the same factory.
   */
  public static final @NonNull Parcelable.Creator<Envelope> CREATOR =
      new ParcelCreatorFactory(1);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Ids 2 to 6 run in field order; null nested objects are passed on to e0 unchanged.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, name, false);
    SafeParcelWriter.writeString(parcel, 3, summary, false);
    SafeParcelWriter.writeParcelable(parcel, 4, range, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 5, primary, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 6, secondary, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public Envelope() {
    super();
  }
}
