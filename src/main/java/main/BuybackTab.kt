/*
 * Lets the buyback tab travel in a Parcel as a singleton: nothing is written, and reading returns
 * the same object, so equality checks still hold.
 */
package main

import android.os.Parcel
import android.os.Parcelable

/** The buyback tab. */
object BuybackTab : MainTab {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR: Parcelable.Creator<BuybackTab> = object : Parcelable.Creator<BuybackTab> {
        override fun createFromParcel(source: Parcel): BuybackTab = BuybackTab

        override fun newArray(size: Int): Array<BuybackTab?> = arrayOfNulls(size)
    }
}
