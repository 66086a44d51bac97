/*
 * Single-constant Parcelable enum that writes its name to a parcel and relies on a ParcelCreator
 * for reading it back.
 */
package app.feature.contract

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

enum class OptInChoice : Parcelable {
    OPT_IN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(13) as Parcelable.Creator<OptInChoice>
    }
}
