/*
 * Immutable parcelable record of a logged event: its name, EventParams, origin and timestamp. The
 * copy constructor reuses the other event's name, params and origin as they are and replaces only
 * the timestamp. writeToParcel writes these four values as SafeParcel fields 2 to 5, and CREATOR
 * comes from ParcelCreatorFactory(4).
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigation.ParcelCreatorFactory;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserEvent extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserEvent> CREATOR = new ParcelCreatorFactory(4);
  public final String name;
  public final EventParams params;
  public final String origin;
  public final long timestamp;

  public UserEvent(UserEvent event, long timestamp) {
    Preconditions.checkNotNull(event);
    this.name = event.name;
    this.params = event.params;
    this.origin = event.origin;
    this.timestamp = timestamp;
  }

  public UserEvent(String name, EventParams params, String origin, long timestamp) {
    this.name = name;
    this.params = params;
    this.origin = origin;
    this.timestamp = timestamp;
  }

  @Override
  public final String toString() {
    // String.valueOf turns null params into "null" instead of throwing, and the timestamp is left
    // out of the text.
    String paramsText = String.valueOf(params);
    return "origin=" + origin + ",name=" + name + ",params=" + paramsText;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, name, false);
    SafeParcelWriter.writeParcelable(parcel, 3, params, flags, false);
    SafeParcelWriter.writeString(parcel, 4, origin, false);
    SafeParcelWriter.writeLong(parcel, 5, timestamp);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
