/*
 * Holds the inputs for a payment: method, optional coupon, PSP code and request. writeToParcel
 * writes them in that order, and ParcelCreators type 0 reads them back the same way.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid

class PaymentParams(
    val paymentMethod: PaymentMethod,
    val coupon: Valid?,
    val psp: PspCode,
    val request: PaymentRequest
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentParams) return false
        if (paymentMethod != other.paymentMethod) return false
        if (coupon != other.coupon) return false
        // psp equality is by reference, not equals().
        if (psp !== other.psp) return false
        if (request != other.request) return false
        return true
    }

    override fun hashCode(): Int {
        // The first two fields are combined in one step. For example, a method hash of 2 and a
        // null coupon give 31*2+0 = 62 before psp and request are folded in.
        var result = 31 * paymentMethod.hashCode() + (coupon?.hashCode() ?: 0)
        result = 31 * result + psp.hashCode()
        return 31 * result + request.hashCode()
    }

    override fun toString(): String =
        "Params(paymentMethod=" + paymentMethod + ", coupon=" + coupon + ", psp=" + psp + ", request=" + request + ")"

    override fun describeContents(): Int = 0

    /**
     * The write order is method, coupon, psp, request, and the reader in ParcelCreators must match
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        dest.writeParcelable(coupon, flags)
        dest.writeParcelable(psp, flags)
        dest.writeParcelable(request, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentParams?> = ParcelCreators(0) as Parcelable.Creator<PaymentParams?>
    }
}
