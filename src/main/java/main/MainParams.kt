/*
 * Carries the main screen's starting tab through a Parcel by nesting the tab's own parcelable
 * form.
 */
package main

import android.os.Parcel
import android.os.Parcelable

/** Arguments of the main screen: the tab it opens on. */
data class MainParams(val tab: MainTab) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tab, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainParams> = object : Parcelable.Creator<MainParams> {
            // MainTab's class loader finds the nested tab's creator; a null tab read back throws
            // at the non-null assertion.
            override fun createFromParcel(source: Parcel): MainParams =
                MainParams(source.readParcelable<MainTab>(MainTab::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<MainParams?> = arrayOfNulls(size)
        }
    }
}
