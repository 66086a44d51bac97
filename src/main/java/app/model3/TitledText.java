/*
 * Writes a title and a text under field ids 2 and 3 as one SafeParcelable block; like Envelope, it
 * gets its CREATOR from ParcelCreatorFactory rather than ParcelableModelCreator.
 */
package app.model3;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Represents a pair of (title, text) labels.
 */
public final class TitledText extends AbstractSafeParcelable {

  /** The title. */
  public String title;

  /** The text. */
  public String text;

  public static final @NonNull Parcelable.Creator<TitledText> CREATOR =
      new ParcelCreatorFactory(0);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be handed to finishObjectHeader after the last field, so
    // that the header can record the block's length.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, title, false);
    SafeParcelWriter.writeString(parcel, 3, text, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public TitledText() {
    super();
  }
}
