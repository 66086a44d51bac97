/*
 * Carries the credit card entries for a card list screen, together with a payment request, an
 * optional coupon and a PSP code. Equality, hashing and text output cover all four fields.
 * writeToParcel writes the list size, then each card, then request, coupon and psp. The type-4
 * branch of ParcelCreators reads them back in that same order, so the two must change together.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid
import app.util.HashUtils

class CreditCardListParams(
    val creditCards: List<Parcelable>,
    val request: PaymentRequest,
    val coupon: Valid?,
    val psp: PspCode
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCardListParams) return false
        if (creditCards != other.creditCards) return false
        if (request != other.request) return false
        if (coupon != other.coupon) return false
        // psp is compared by reference, so two distinct PspCode instances make the objects unequal
        // even if they would be equal by equals().
        if (psp !== other.psp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = creditCards.hashCode()
        result = 31 * result + request.hashCode()
        // A null coupon adds 0 to the hash, so it still takes part in the usual 31-multiplier
        // chain.
        result = 31 * result + (coupon?.hashCode() ?: 0)
        return 31 * result + psp.hashCode()
    }

    override fun toString(): String =
        "Params(creditCards=" + creditCards + ", request=" + request + ", coupon=" + coupon + ", psp=" + psp + ")"

    override fun describeContents(): Int = 0

    /**
     * Any reordering of these writes breaks reading in ParcelCreators type 4.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val creditCards = creditCards
        val dest2 = dest
        val flags2 = flags
        // the helper writes the list size first, then the items follow
        for (array in HashUtils.writeSizeAndIterate(creditCards, dest)) {
            dest2.writeParcelable(array as Parcelable?, flags2)
        }
        dest.writeParcelable(request, flags)
        dest.writeParcelable(coupon, flags)
        dest.writeParcelable(psp, flags)
    }

    companion object {
        /**
         * Type 4 selects the CreditCardListParams branch of the shared creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardListParams?> = ParcelCreators(4) as Parcelable.Creator<CreditCardListParams?>
    }
}
