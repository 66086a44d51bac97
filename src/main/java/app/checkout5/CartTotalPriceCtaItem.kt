/*
 * Carries the string prices, flags, a payment-method map and click callbacks for a total-price
 * item with a CTA; trade-in total, tax and service-fee price may be null.
 */
package app.checkout5

import kotlinx.collections.immutable.ImmutableMap

data class CartTotalPriceCtaItem(
    val id: Long,
    val itemTitle: String,
    val totalPriceTitle: String,
    val subTotalPrice: String,
    val totalPriceAfterTradeIn: String?,
    val taxPrice: String?,
    val serviceFeeTitle: CharSequence,
    val serviceFeePrice: String?,
    val onClickServiceFee: () -> Unit,
    val isCtaEnabled: Boolean,
    val onClickOnCta: () -> Unit,
    val displayLoadingState: Boolean,
    val listPaymentMethods: ImmutableMap<String, String>,
)
