/*
 * An abstract Parcelable whose subclasses must return an identifier string through getIdentifier.
 */
package app.parcel2;

import android.os.Parcelable;

public abstract class ParcelableIdentifiable implements Parcelable {

    public abstract String getIdentifier();
}
