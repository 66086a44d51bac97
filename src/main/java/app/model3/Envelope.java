package app.model3;

import app.parcelable.BaseViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Represents an envelope made of a name, a summary, a range and two titled texts.
 */
public final class Envelope extends BaseViewModel {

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
    int headerStart = com.bumptech.glide.d_2.k0(parcel, 20293);
    com.bumptech.glide.d_2.f0(parcel, name, 2);
    com.bumptech.glide.d_2.f0(parcel, summary, 3);
    com.bumptech.glide.d_2.e0(parcel, 4, range, flags);
    com.bumptech.glide.d_2.e0(parcel, 5, primary, flags);
    com.bumptech.glide.d_2.e0(parcel, 6, secondary, flags);
    com.bumptech.glide.d_2.l0(parcel, headerStart);
  }

  public Envelope() {
    super(0);
  }
}
