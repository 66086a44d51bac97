/*
 * Empty abstract base whose concrete subclasses must implement Parcelable's methods themselves.
 */
package app.dialog2;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}
