package app.model3;

import app.parcel2.ParcelableModelCreator;
import app.parcelable.BaseViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/** Represents a pair of strings of text. */
public final class TextPair extends BaseViewModel {

  public String first;

  public String second;

  public static final @NonNull Parcelable.Creator<TextPair> CREATOR =
      new ParcelableModelCreator(24);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Field ids 2 and 3 must stay in step with creator 24; reordering or renumbering breaks
    // reading parcels written earlier.
    int headerStart = com.bumptech.glide.d_2.k0(parcel, 20293);
    com.bumptech.glide.d_2.f0(parcel, first, 2);
    com.bumptech.glide.d_2.f0(parcel, second, 3);
    // Closes the header opened above, so every field must be written between these two calls.
    com.bumptech.glide.d_2.l0(parcel, headerStart);
  }

  public TextPair() {
    super(0);
  }
}
