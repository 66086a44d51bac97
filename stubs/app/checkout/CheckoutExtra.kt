// Stand-in for a checkout Parcelable whose real name was lost; app.review6.ParcelCreator reads its
// name, an optional value and a string list, in that order.
package app.checkout

import android.os.Parcel
import android.os.Parcelable

class CheckoutExtra(val name: String, val value: String?, val values: List<String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeStringArray(values.toTypedArray())
    }
}
