/*
 * Abstract base for models that Android can write to a Parcel.
 */
package app.model6;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
