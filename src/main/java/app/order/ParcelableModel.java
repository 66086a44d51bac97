package app.order;

/**
 * Abstract subclass of ParcelableEntity with no members; concrete subclasses still implement
 * Parcelable.
 */
public abstract class ParcelableModel extends ParcelableEntity {
}
