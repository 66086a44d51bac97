/*
 * An abstract Parcelable and DomainModel whose subclasses must return a title string through
 * getTitle.
 */
package app.parcel2;

import android.os.Parcelable;
import app.mapper.DomainModel;

public abstract class ParcelableTitled implements Parcelable, DomainModel {

    public abstract String getTitle();
}
