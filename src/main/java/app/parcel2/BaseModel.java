/*
 * An abstract ParcelableEntity with no members of its own, so subclasses get both Parcelable and
 * DomainModel.
 */
package app.parcel2;

public abstract class BaseModel extends ParcelableEntity {}
