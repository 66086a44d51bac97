/*
 * An abstract Parcelable with no members; concrete subclasses must implement Parcelable's methods.
 */
package app.navigation3;

import android.os.Parcelable;

public abstract class ParcelableRoute implements Parcelable {
}
