package app.model3;

import app.parcelable.BaseViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Represents a pair of (title, text) labels.
 */
public final class TitledText extends BaseViewModel {

  /** The title. */
  public String title;

  /** The text. */
  public String text;

  /**
   * Uses factory case 0 rather than ParcelableModelCreator, so reading goes through a different
   * creator family.
   */
  public static final @NonNull Parcelable.Creator<TitledText> CREATOR =
      new ParcelCreatorFactory(0);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Title is id 2 and text is id 3, matching the layout of the other text pairs.
    int headerStart = com.bumptech.glide.d_2.k0(parcel, 20293);
    com.bumptech.glide.d_2.f0(parcel, title, 2);
    com.bumptech.glide.d_2.f0(parcel, text, 3);
    com.bumptech.glide.d_2.l0(parcel, headerStart);
  }

  public TitledText() {
    super(0);
  }
}
