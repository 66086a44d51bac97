/*
 * Marker interface that adds nothing to Parcelable's own contract.
 */
package app.coroutines3;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}
