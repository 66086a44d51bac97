/*
 * Wraps an event's parameter Bundle as a parcelable, iterable value. Iteration yields the bundle's
 * keys through ParamIterator, and writeToParcel writes a copy of the bundle as SafeParcel field 2.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.navigation.ParcelCreatorFactory;

import java.util.Iterator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParams extends AbstractSafeParcelable implements Iterable {
  public static final Parcelable.Creator<EventParams> CREATOR = new ParcelCreatorFactory(3);
  public final Bundle params;

  public EventParams(Bundle params) {
    this.params = params;
  }

  public final Double getValue() {
    // Bundle.getDouble returns 0.0 when "value" is absent, so a missing value reads as 0.0, never
    // as null.
    return params.getDouble("value");
  }

  public final Bundle getParamsCopy() {
    return new Bundle(params);
  }

  public final String getCurrency() {
    return params.getString("currency");
  }

  @Override
  public final Iterator iterator() {
    return new ParamIterator(this);
  }

  @Override
  public final String toString() {
    return params.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 2, getParamsCopy(), false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
