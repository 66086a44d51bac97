/*
 * Abstract Parcelable with no members; subclasses supply the parcel methods.
 */
package insurance.params;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

}
