/*
 * Parcelable pair of a route and an origin, which default to HomeRoute and DefaultOrigin when
 * omitted.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable
import app.coroutines3.DefaultOrigin
import app.coroutines3.ParcelableState
import app.navigation.ParcelCreatorFactory

data class Params(val path: ParcelableModel = HomeRoute,
        val origin: ParcelableState = DefaultOrigin) :
        Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Params> = ParcelCreatorFactory(25)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // Path is written before origin, so reading must take them in this order; writeParcelable
        // also records each value's class.
        dest.writeParcelable(path, flags)
        dest.writeParcelable(origin, flags)
    }
}
