/*
 * Carries two strings across a Parcel as one SafeParcelable object block: the name goes under
 * field id 2 and the description under id 3, and reading them back goes through CREATOR.
 */
package app.model3;

import app.parcel2.ParcelableModelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds a name and a description.
 */
public final class Label extends AbstractSafeParcelable {

  public String name;
  public String description;

  public static final @NonNull Parcelable.Creator<Label> CREATOR = new ParcelableModelCreator(28);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned position marks where the header starts, and finishObjectHeader needs it to
    // write the block's final length.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, name, false);
    SafeParcelWriter.writeString(parcel, 3, description, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public Label() {
    super();
  }
}
