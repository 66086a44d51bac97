/*
 * Holds a payment's totals, product lines, payment method, addresses, fees and swap details as one
 * Parcelable PaymentOutcome that is titled by its payment id.
 */
package app.parcel2

import address3.BillingAddress
import address3.ShippingAddress
import app.model7.Price2 as Price
import kotlinx.parcelize.Parcelize
import amounts.EquivalentAmount as Address
import kotlinx.parcelize.RawValue
import java.util.Date

@Parcelize
data class PaymentSuccess(
    val paymentId: String,

    val totalPrice: Price,

    val totalPriceAfterDiscount: Price,

    val products: ArrayList<PaymentResultProduct>,

    val orderId: Long,

    val paymentMethod: PaymentMethodResult,

    val totalGarbage: Address,

    val orderGarbage: Address,

    val commission: Price,

    val shippingAddress: @RawValue ShippingAddress?,

    val billingAddress: @RawValue BillingAddress?,

    val transactionDate: Date,

    val serviceFee: Price?,

    val swapDetail: ArrayList<SwapDetail>,

    val coupon: String?,

    val estimatedTradeInCommission: Price?,

    val isVisiblePromoCodeApplied: Boolean

) : ParcelableTitled(), PaymentOutcome {
    /** The payment id is the title, as for PaymentError. */
    override fun getTitle(): String = paymentId
}
