/*
 * Abstract Parcelable root with no members; concrete subclasses supply the parcel methods.
 */
package app.review6;

import android.os.Parcelable;

public abstract class ReviewBase implements Parcelable {
}
