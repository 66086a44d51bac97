/*
 * Carries payment method, PSP code, redirect route and payment id as a ProductPricing that
 * flattens into an Android Parcel.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.PaymentMethod
import app.parcel2.PspCode

data class Auto(
    override val paymentMethod: PaymentMethod,
    override val psp: PspCode,
    val redirection: ParcelableRoute,
    val paymentId: String,
) : ProductPricing() {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format, so the creator must read them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        dest.writeParcelable(psp, flags)
        dest.writeParcelable(redirection, flags)
        dest.writeString(paymentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Auto> = ParcelCreators(6) as Parcelable.Creator<Auto>
    }
}
