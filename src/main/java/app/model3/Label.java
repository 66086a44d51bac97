package app.model3;

import app.parcel2.ParcelableModelCreator;
import app.parcelable.BaseViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Holds a name and a description.
 */
public final class Label extends BaseViewModel {

  public String name;
  public String description;

  public static final @NonNull Parcelable.Creator<Label> CREATOR = new ParcelableModelCreator(28);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Name and description use field ids 2 and 3, which creator 28 must match.
    int headerStart = com.bumptech.glide.d_2.k0(parcel, 20293);
    com.bumptech.glide.d_2.f0(parcel, name, 2);
    com.bumptech.glide.d_2.f0(parcel, description, 3);
    com.bumptech.glide.d_2.l0(parcel, headerStart);
  }

  public Label() {
    super(0);
  }
}
