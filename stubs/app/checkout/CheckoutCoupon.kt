// Stand-in for a checkout Parcelable whose real name and fields were lost; app.review6.ParcelCreator builds it from
// a Parcel, so only that constructor is kept.
package app.checkout

import android.os.Parcel
import android.os.Parcelable

class CheckoutCoupon(parcel: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
