package app.errors2

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable creator whose objects are read by [create], called on the parcel to read from.
 */
inline fun <reified T> customCreator(crossinline create: Parcel.() -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = source.create()

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
