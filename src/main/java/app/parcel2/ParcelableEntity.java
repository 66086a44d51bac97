/*
 * An abstract type that is both Parcelable and DomainModel. BaseModel extends it.
 */
package app.parcel2;

import android.os.Parcelable;
import app.mapper.DomainModel;

public abstract class ParcelableEntity implements Parcelable, DomainModel {}
