/*
 * A ParcelableRoute carrying a redirect URL and payment data as two strings.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

data class Post(
    val redirectUrl: String,
    val paymentData: String
) : ParcelableRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
        dest.writeString(paymentData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = object : Parcelable.Creator<Post> { // = ParcelCreators branch 10
            // Arguments evaluate left to right, so the first string read fills redirectUrl as
            // writeToParcel expects; !! throws on null.
            override fun createFromParcel(parcel: Parcel) = Post(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Post>(size)
        }
    }
}
