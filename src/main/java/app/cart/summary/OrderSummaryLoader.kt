/*
 * Turns the cached cart into the order summary screen state. The loader works entirely through its
 * owner view model: it fetches the cart from the owner's repository, reads the applied promo from
 * the owner's params, resolves text through the owner's resources, and posts one
 * OrderSummaryUiState to the owner's events LiveData. That state holds the price lines, a total,
 * an optional after-trade-in subtotal, and the product rows followed by an optional trade-in row.
 * Any result other than success logs an error and restores the owner's summary state instead.
 */
package app.cart.summary

import swap.state.SwapCartSuccess
import checkout.Info
import app.checkout.model.Kit
import app.checkout.model.Normal
import app.checkout.model.Option
import app.checkout.model.OrderSummaryUiState
import checkout.Product
import app.checkout.model.Promo
import app.checkout.model.SubTotal
import app.checkout.model.Total
import app.checkout.model.TradeIn
import app.resources5.IconResources
import app.image.UrlImageResource
import listutil.toCategory
import logging.CheckoutLogger
import app.resources10.StringResourceIds

class OrderSummaryLoader(private val owner: OrderSummaryViewModel) {

    suspend fun load() {
        with(owner) {
            val resources = resources
            // Only SwapCartSuccess produces a screen state; every other result type falls through
            // to the else branch at the end.
            when (val result = cartRepository.fetchCart(false, true)) {
                is SwapCartSuccess -> {
                    val cart = result.cart
                    // A non-null promo changes three things below: it adds a discount line,
                    // switches the total to the coupon price, and suppresses both the trade-in
                    // total title and the after-trade-in subtotal.
                    val promo = params.valid
                    val onClickServiceFee: () -> Unit = { onServiceFeeClick() }
                    // Local shorthand that resolves a string resource id through the resources
                    // captured just above.
                    fun key(id: Int): String = resources.getString(id)
                    events.value = OrderSummaryUiState(
                        items = buildList {
                            // The subtotal line is always first; the service fee, promo and tax
                            // lines follow in that order, each only when its value is present.
                            add(
                                Normal(
                                    title = key(StringResourceIds.order_summary_subtotal_line),
                                    value = cart.subTotalPrice.formatAmount(2, 2)
                                )
                            )
                            // The service fee row carries the info icon and the click callback
                            // that forwards to the owner's service fee handler.
                            cart.serviceFee?.let { price ->
                                add(
                                    Info(key(StringResourceIds.checkout_items_service_fee_line), price.formatAmount(2, 2), IconResources.infoIcon, onClickServiceFee)
                                )
                            }
                            // The promo row uses the promo code as its title and shows the saved
                            // amount prefixed with a minus sign.
                            promo?.let { promo ->
                                add(
                                    Promo(
                                        title = promo.code,
                                        value = ("-${promo.priceSaved.formatAmount(2, 2)}")
                                    ),
                                )
                            }
                            cart.tax?.let { price ->
                                add(
                                    Normal(
                                        title = when (cart.billingAddress) {
                                            // Without a billing address the tax is labelled as
                                            // estimated; once an address exists the plain tax
                                            // title is used.
                                            null -> key(StringResourceIds.checkout_items_estimated_tax_title)
                                            else -> key(StringResourceIds.checkout_items_tax_title)
                                        },
                                        value = price.formatAmount(2, 2),
                                    ),
                                )
                            }
                        }.toCategory(),
                        total = with(cart.swap) {

                            // The trade-in title is chosen only when the swap has an offer and no
                            // promo is applied; an applied promo always falls back to the plain
                            // title.
                            val priceTitle = if (offer != null && promo == null)
                                key(StringResourceIds.checkout_price_title_with_trade_in) else
                                key(StringResourceIds.checkout_price_title)
                            // The displayed total is the coupon-applied cart price when a promo
                            // exists, otherwise the cart's own total price.
                            Total(
                                title = priceTitle,
                                value = (promo?.cartPriceWithCouponApplied ?: cart.totalPrice).formatAmount(2, 2),
                            )
                        },
                        subTotal = with(cart.swap) {
                            // This value is already a string and is shown as is, unlike the other
                            // prices here, which go through formatAmount.
                            val priceAfterTradeIn = cart.totalPriceAfterBuybackWithCurrency
                            // All three conditions must hold for the after-trade-in subtotal; if
                            // any fails the state gets a null subtotal.
                            if (offer != null && promo == null && priceAfterTradeIn != null)
                                SubTotal(
                                    title = key(StringResourceIds.checkout_price_title_after_trade_in),
                                    value = priceAfterTradeIn
                                ) else
                                null
                        },
                        cartItems = buildList {
                            // One Product per cart item, in cart order; the trade-in row, if any,
                            // is appended after all of them.
                            cart.cartItems.forEach { item ->
                                add(
                                    Product(
                                        title = item.title,
                                        price = item.unitPrice.formatAmount(2, 2),
                                        image = UrlImageResource(item.image),
                                        quantity = when (val quantity = if (item.quantity == 1) null else item.quantity) {
                                            // A quantity of 1 maps to null so no quantity text is
                                            // shown; any other value, for example 3, is passed as
                                            // the argument of the quantity string resource.
                                            null -> null
                                            else -> resources.getString(StringResourceIds.order_summary_quantity, quantity)
                                        },
                                        options = buildList {
                                            // Options are added in a fixed order: new battery,
                                            // then shipping, then insurance, each only when it
                                            // applies.
                                            if (item.hasNewBattery) {
                                                add(Option(title = key(StringResourceIds.order_summary_with_new_battery), value = null))
                                            }
                                            // Shipping uses the item's first selected choice, and
                                            // its price builds its own display text from the
                                            // resources.
                                            val shipping = item.getFirstSelectedChoice()
                                            if (shipping != null) {
                                                add(
                                                    Option(title = key(StringResourceIds.order_summary_shipping_title), value = shipping.price.getDisplayText(resources))
                                                )
                                            }
                                            // Insurance whose price is free is turned into null
                                            // here, so only paid insurance gets an option row.
                                            val insurance = item.insurance().let { insurance ->
                                                if (insurance?.price?.isFree == true) null else insurance
                                            }
                                            if (insurance != null) {
                                                add(Option(title = insurance.title, value = insurance.price.formatAmount(2, 2)))
                                            }
                                        }.toCategory()
                                    )
                                )
                            }
                            // The trade-in row exists only when the swap has an offer; its kit
                            // entry is set only when the offer's default shipping mode is KIT, and
                            // is then shown with the free price label.
                            val tradeIn = with(cart.swap) {
                                offer?.let { offer ->
                                    TradeIn(
                                        title = key(StringResourceIds.order_summary_tradein_value),
                                        value = offer.price.formatAmount(2, 2),
                                        kit = when (offer.defaultShippingModeId.value) {
                                            "KIT" -> Kit(
                                                title = key(StringResourceIds.order_summary_tradein_mailing_kit),
                                                value = key(StringResourceIds.common_price_free)
                                            )
                                            else -> null
                                        },
                                        commitment = offer.title
                                    )
                                }
                            }
                            if (tradeIn != null) {
                                add(tradeIn)
                            }
                        }.toCategory(),
                    )
                }
                else -> {
                    // On failure no new UiState is posted; the owner's saved summary state is
                    // restored with a null second argument instead.
                    CheckoutLogger.error("Impossible to fetch the cart from the cache")
                    restoreInstance(summaryState, null)
                }
            }
        }
    }
}
