/*
 * An abstract ParcelableBase whose subclasses must report an integer count through getCount.
 */
package app.parcel2;

public abstract class CountedParcelable extends ParcelableBase {

    public abstract int getCount();
}
