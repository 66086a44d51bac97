/*
 * Parcelable navigation context that pairs an origin state with an extra Parcelable, defaulting to
 * DefaultOrigin and an empty Bundle.
 */
package app.nav.context

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.coroutines3.DefaultOrigin
import app.coroutines3.ParcelableState
import app.navigation.createParcel

data class NavDirectionContext(
    val origin: ParcelableState = DefaultOrigin,
    val extra: Parcelable = Bundle.EMPTY
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // CREATOR reads in this same order, origin then extra, so the two must change together.
        dest.writeParcelable(origin, flags)
        dest.writeParcelable(extra, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavDirectionContext> = createParcel { parcelIn ->
            NavDirectionContext(
                parcelIn.readParcelable(ParcelableState::class.java.classLoader)!!,
                parcelIn.readParcelable(ParcelableState::class.java.classLoader)!!
            )
        }
    }
}
