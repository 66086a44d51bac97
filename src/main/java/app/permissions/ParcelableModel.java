/*
 * Empty abstract base that marks subclasses as Parcelable; they implement its methods themselves.
 */
package app.permissions;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
