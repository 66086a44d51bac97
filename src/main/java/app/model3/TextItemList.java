/*
 * Holds a final title and subtitle plus a list of items, and writes them as one SafeParcelable
 * block with the list under id 4 as a typed list.
 */
package app.model3;

import app.parcel2.ParcelableModelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Represents a list of text items along with header information (a string title and
 * subtitle).
 */
public final class TextItemList extends AbstractSafeParcelable {

  public final String title;

  public final String subtitle;

  public final ArrayList items;

  public TextItemList(
      String title,
      String subtitle,
      ArrayList items) {
    super();
    this.title = title;
    this.subtitle = subtitle;
    // The caller's list is stored by reference, so changes the caller makes to it later show up in
    // what writeToParcel writes.
    this.items = items;
  }

  public static final @NonNull Parcelable.Creator<TextItemList> CREATOR =
      new ParcelableModelCreator(25);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, title, false);
    SafeParcelWriter.writeString(parcel, 3, subtitle, false);
    // writeTypedList writes each element through its own writeToParcel, so every element must be a
    // Parcelable. A null list is left out because writeNull is false.
    SafeParcelWriter.writeTypedList(parcel, 4, items, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
