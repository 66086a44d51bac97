/*
 * Same shape and parcel layout as Auto: payment method, PSP code, redirect route and payment id in
 * a ProductPricing.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.PaymentMethod
import app.parcel2.PspCode

data class GooglePay(
    override val paymentMethod: PaymentMethod,
    override val psp: PspCode,
    val redirection: ParcelableRoute,
    val paymentId: String,
) : ProductPricing() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        dest.writeParcelable(psp, flags)
        dest.writeParcelable(redirection, flags)
        dest.writeString(paymentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePay> = ParcelCreators(7) as Parcelable.Creator<GooglePay>
    }
}
