/*
 * Parcels the shop tab as a singleton: nothing is written, and the creator hands back the same
 * object on reading.
 */
package main

import android.os.Parcel
import android.os.Parcelable

/** The shop tab. */
object ShopTab : MainTab {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR: Parcelable.Creator<ShopTab> = object : Parcelable.Creator<ShopTab> {
        override fun createFromParcel(source: Parcel): ShopTab = ShopTab

        override fun newArray(size: Int): Array<ShopTab?> = arrayOfNulls(size)
    }
}
