/*
 * Empty abstract base for Android Parcelable types, so each concrete subclass must supply the
 * Parcelable methods itself.
 */
package app.api.model;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
