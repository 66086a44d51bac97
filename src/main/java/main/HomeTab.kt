/*
 * Parcels the home tab as a singleton: it writes nothing, and reading returns the same object, so
 * the tab compares equal after restoring.
 */
package main

import android.os.Parcel
import android.os.Parcelable

/** The home tab. */
object HomeTab : MainTab {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR: Parcelable.Creator<HomeTab> = object : Parcelable.Creator<HomeTab> {
        override fun createFromParcel(source: Parcel): HomeTab = HomeTab

        override fun newArray(size: Int): Array<HomeTab?> = arrayOfNulls(size)
    }
}
