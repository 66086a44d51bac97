/*
 * Abstract Parcelable base that declares no members of its own.
 */
package app.model.parcel;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
