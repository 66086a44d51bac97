/*
 * Carries an issuer list for an issuer picker screen, along with the payment method, its name, an
 * optional coupon, a PSP code and the payment request. Equality and hashing cover all six fields,
 * and psp is matched by reference rather than by equals(). writeToParcel writes the list size, the
 * issuers, the name, paymentMethod, coupon, psp and request in that order. The type-5 branch of
 * ParcelCreators reads the fields back in the same sequence.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid
import app.util.HashCombiner
import app.util.HashUtils

class IssuerListParams(
    val issuers: List<Parcelable>,
    val paymentMethodName: String,
    val paymentMethod: PaymentMethod,
    val coupon: Valid?,
    val psp: PspCode,
    val request: PaymentRequest
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssuerListParams) return false
        if (issuers != other.issuers) return false
        if (paymentMethodName != other.paymentMethodName) return false
        if (paymentMethod != other.paymentMethod) return false
        if (coupon != other.coupon) return false
        // psp uses reference inequality, so only the very same PspCode instance counts as equal.
        if (psp !== other.psp) return false
        if (request != other.request) return false
        return true
    }

    override fun hashCode(): Int {
        var result = issuers.hashCode()
        // The name's contribution comes from HashCombiner.combineHash, seeded with the running
        // hash times 31.
        result = HashCombiner.combineHash(31 * result, 31, paymentMethodName)
        // paymentMethod's hash is added straight onto the combined value, without its own 31
        // multiplier at this step.
        result = result + paymentMethod.hashCode()
        result = 31 * result + (coupon?.hashCode() ?: 0)
        result = 31 * result + psp.hashCode()
        return 31 * result + request.hashCode()
    }

    override fun toString(): String =
        "Params(issuers=" + issuers + ", paymentMethodName=" + paymentMethodName + ", paymentMethod=" + paymentMethod + ", coupon=" + coupon + ", psp=" + psp + ", request=" + request + ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val issuers = issuers
        val dest2 = dest
        val flags2 = flags
        // the helper writes the list size first, then the items follow
        for (array in HashUtils.writeSizeAndIterate(issuers, dest)) {
            dest2.writeParcelable(array as Parcelable?, flags2)
        }
        // The name goes in as a plain string between the list and the parcelables, and
        // ParcelCreators reads it back with readString()!!.
        dest.writeString(paymentMethodName)
        dest.writeParcelable(paymentMethod, flags)
        dest.writeParcelable(coupon, flags)
        dest.writeParcelable(psp, flags)
        dest.writeParcelable(request, flags)
    }

    companion object {
        /**
         * Type 5 selects the IssuerListParams branch of the shared creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IssuerListParams?> = ParcelCreators(5) as Parcelable.Creator<IssuerListParams?>
    }
}
