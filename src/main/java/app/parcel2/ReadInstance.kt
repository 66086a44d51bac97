package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the next value, written with writeParcelable, as a [T]; fails with IllegalArgumentException
 * when the parcel holds null there.
 */
inline fun <reified T : Parcelable> Parcel.readInstance(): T =
    requireNotNull(readParcelable(T::class.java.classLoader))
