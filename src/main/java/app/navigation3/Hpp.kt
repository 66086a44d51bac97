/*
 * A ProductPricing carrying payment method, PSP code, payment request, and an optional coupon and
 * issuer, all written as nested parcelables.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.Issuer
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid

data class Hpp(
    override val paymentMethod: PaymentMethod,
    override val psp: PspCode,
    val request: PaymentRequest,
    val coupon: Valid?,
    val issuer: Issuer?,
) : ProductPricing() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        dest.writeParcelable(psp, flags)
        dest.writeParcelable(request, flags)
        // Coupon and issuer may be null; writeParcelable records a null marker, so the reader must
        // accept null for these last two.
        dest.writeParcelable(coupon, flags)
        dest.writeParcelable(issuer, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hpp> = ParcelCreators(8) as Parcelable.Creator<Hpp>
    }
}
