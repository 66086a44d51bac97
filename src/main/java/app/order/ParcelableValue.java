package app.order;

import android.os.Parcelable;

/**
 * Abstract Parcelable base with no members, separate from the ParcelableEntity hierarchy.
 */
public abstract class ParcelableValue implements Parcelable {
}
