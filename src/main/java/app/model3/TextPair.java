/*
 * Writes two strings as one SafeParcelable block, with first under field id 2 and second under id
 * 3.
 */
package app.model3;

import app.parcel2.ParcelableModelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Represents a pair of strings of text. */
public final class TextPair extends AbstractSafeParcelable {

  public String first;

  public String second;

  public static final @NonNull Parcelable.Creator<TextPair> CREATOR =
      new ParcelableModelCreator(24);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // Either string may be null; with writeNull false a null field is then left out of the block,
    // and the other string is still written.
    SafeParcelWriter.writeString(parcel, 2, first, false);
    SafeParcelWriter.writeString(parcel, 3, second, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public TextPair() {
    super();
  }
}
