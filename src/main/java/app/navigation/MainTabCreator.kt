package app.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of [MainTab] (lost R8 creator group; only kind 0, MainTab's own, is known). MainTab's
 * writeToParcel writes only the constant name, so it is read back by name.
 */
internal class MainTabCreator(private val kind: Int) : Parcelable.Creator<MainTab> {

    override fun createFromParcel(parcel: Parcel): MainTab = when (kind) {
        0 -> MainTab.valueOf(parcel.readString()!!)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    }

    override fun newArray(size: Int): Array<MainTab?> = arrayOfNulls(size)
}
