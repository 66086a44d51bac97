package app.creator

import android.os.Parcel
import android.os.Parcelable
import app.permissions.InputFeature
import app.permissions.Single

/**
 * One creator shared by parcelable types; [kind] picks the type that is read, and each type's CREATOR
 * passes its own fixed kind. Written from its one caller: kind 4 reads the diagnosis' one-test route
 * (app.permissions.Single), whose writeToParcel writes the test's enum name.
 */
@Suppress("UNCHECKED_CAST")
class CreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        4 -> Single(InputFeature.valueOf(parcel.readString()!!))
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        4 -> arrayOfNulls<Single>(size)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as Array<T?>
}
