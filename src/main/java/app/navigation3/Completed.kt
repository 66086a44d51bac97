/*
 * Wraps a payment funnel result as a parcelable ClaimBase.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.claims.ClaimBase
import app.parcel2.ParcelableEntity

data class Completed(
    val paymentFunnelResult: ParcelableEntity,
) : ClaimBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentFunnelResult, flags)
    }

    companion object {
        /**
         * Creator comes from ParcelCreators through an unchecked cast and must read back the one
         * parcelable written above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Completed> = ParcelCreators(11) as Parcelable.Creator<Completed>
    }
}
