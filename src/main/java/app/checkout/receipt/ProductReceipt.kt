/*
 * Holds one purchased product's display texts for price, discount, shipping, warranty, tax,
 * insurance and merchant, plus a callback for the merchant link.
 */
package app.checkout.receipt


data class ProductReceipt(
    val productId: String,
    val listingId: Long,
    val picture: String,
    val name: String,
    val grade: String,
    val price: String,
    val isDiscountAvailable: Boolean,
    val discountTitle: String,
    val discount: String,
    val percentageDiscount: String,
    val quantity: String,
    val shippingTitle: String,
    val shippingInfo: String,
    val shippingPrice: String,
    val warrantyTitle: String,
    val warrantyInfo: String?,
    val warrantyPrice: String?,
    val taxTitle: String,
    val taxInfo: String,
    val taxPrice: String?,
    val insuranceTitle: String,
    val insurances: ArrayList<InsuranceUiState>?,
    val merchantName: String,
    val merchantLinkAction: () -> Any?,
    val merchantReview: String,
    val merchantRate: Float,
) : Offer() {
    /**
     * Both listingId and productId must be equal; price, quantity and every other field may differ
     * and still match.
     */
    override fun matches(other: Offer): Boolean =
        other is ProductReceipt &&
                other.listingId == listingId &&
                other.productId == productId
}
