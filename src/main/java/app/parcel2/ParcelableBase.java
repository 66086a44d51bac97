/*
 * An abstract Parcelable with no members. CountedParcelable, ErrorResultModel and
 * ParcelableOutcome extend it.
 */
package app.parcel2;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {}
