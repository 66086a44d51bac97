/*
 * Abstract base that adds no members to Android's Parcelable; subclasses implement it.
 */
package app.order;

import android.os.Parcelable;

public abstract class ParcelableEntity implements Parcelable {
}
