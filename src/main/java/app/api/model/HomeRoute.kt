/*
 * Singleton route with no fields; parcelling writes only the integer 1, and its CREATOR comes from
 * ParcelCreatorFactory.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreatorFactory

object HomeRoute : ParcelableModel() {
    @JvmField
    val CREATOR: Parcelable.Creator<HomeRoute> = ParcelCreatorFactory(27)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeInt(1)
    }
}
