/*
 * A ParcelableRoute holding one redirect URL, parcelled as a single string.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

data class Get(val redirectUrl: String) : ParcelableRoute() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Get> = object : Parcelable.Creator<Get> { // = ParcelCreators branch 9
            // The !! throws if the parcel yields a null string, so a null URL never builds a Get.
            override fun createFromParcel(parcel: Parcel) = Get(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Get>(size)
        }
    }
}
