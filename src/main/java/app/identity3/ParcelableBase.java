/*
 * An abstract Android Parcelable base with no members, so concrete subclasses must supply the
 * Parcelable methods.
 */
package app.identity3;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
