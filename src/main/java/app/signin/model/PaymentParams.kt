/*
 * Parcelize writes the three payment fields in declaration order, and ParcelCreator type 0 reads
 * them back in that same order.
 */
package app.signin.model

import android.os.Parcelable
import app.parcel2.BmCode
import app.parcel2.PaymentId
import app.parcel2.PspCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentParams(
    val paymentId: PaymentId?,
    val paymentMethod: BmCode,
    val paymentPsp: PspCode?,
) : Parcelable {
    /**
     * The printed name is Params, not PaymentParams.
     */
    override fun toString(): String =
        "Params(paymentId=$paymentId, paymentMethod=$paymentMethod, paymentPsp=$paymentPsp)"
}
