/*
 * Converts the swap layer's cart result into the cart screen state: content, empty, loading or
 * error. For a successful result it builds one entry per cart item, either available or out of
 * stock. It hands shipping text, insurance, the price summary and the checkout button to the
 * injected mappers. The refresh flag goes into both the UI state and the checkout button mapper,
 * so one call sets both.
 */
package app.cart.mapping

import android.content.res.Resources
import app.cart6.AvailableItem
import app.cart6.CartState
import app.cart6.CartUiState
import app.cart6.ContentCart
import app.cart6.EmptyCart
import app.cart6.EmptyCartUiState
import app.cart6.ErrorState
import app.cart6.LoadingCart
import app.cart6.OutOfStockItem
import app.cart6.ShippingEstimationState
import app.collections.carousel.CarouselItems
import app.delivery.factory.DeliveryMethodListFactory
import app.resources10.StringResourceIds
import app.resources5.IconResources
import cart2.CartItem
import resources.assets.DrawableResources
import swap.state.EmptyCartState
import swap.state.SwapButEmptyCartState
import swap.state.SwapCartSuccess
import swap.state.SwapIdleState
import swap.state.SwapState

class CartStateMapper(
    private val resources: Resources,
    private val shippingEstimationMapper: ShippingEstimationMapper,
    private val insuranceOptionMapper: InsuranceOptionMapper,
    private val priceDetailsMapper: PriceDetailsMapper,
    private val checkoutCtaMapper: CheckoutCtaMapper,
) {

    /**
     * Each result type maps to exactly one screen state; an idle result becomes the error state,
     * and SwapButEmptyCartState becomes the loading state rather than the empty cart.
     */
    fun mapCartResult(cartResult: SwapState, isRefreshing: Boolean): CartState = when (cartResult) {
        is SwapCartSuccess -> {
            val cartState =
                CartUiState(
                    isRefreshing = isRefreshing,
                    cartItems = cartResult.cart.cartItems
                        .map { item ->
                            if (item.available) {
                                // Available items get a quantity picker built from the inclusive
                                // range 0..quantityMax, so quantityMax 3 gives "0", "1", "2", "3":
                                // four options, including zero. The insurance state is null both
                                // when the item has no offers and when the insurance mapper finds
                                // no default offer.
                                AvailableItem(
                                    listingId = item.listingId,
                                    thumbnailUrl = item.image,
                                    productName = item.title,
                                    productDescription = productDescription(item),
                                    quantity = item.quantity,
                                    availableQuantities = DeliveryMethodListFactory.create((0..item.quantityMax).map { it.toString() }),
                                    price = item.sumPrice.formatAmount(),
                                    shippingEstimationState = item.options.filter { it.isDelivery }.flatMap { it.choices }
                                        .sortedBy { choice -> choice.price.minorUnits }
                                        .let { sortedChoices ->
                                            // The first free choice is the default shipping, the first paid one the express shipping.
                                            sortedChoices.firstOrNull { it.price.isFree() }?.let { defaultShipping ->
                                                val expressShipping = sortedChoices.firstOrNull { !it.price.isFree() }
                                                // Built only when at least one free choice exists;
                                                // with only paid choices, or no delivery option, the
                                                // item's shippingEstimationState is null. The
                                                // choices are sorted by minor units, so prices 500,
                                                // 0, 1200 become 0, 500, 1200; if only the 0 choice
                                                // reports free, it is the default and the 500 choice
                                                // is the express one.
                                                ShippingEstimationState(
                                                    defaultShippingText = shippingEstimationMapper.defaultShippingText(
                                                        defaultShipping
                                                    ),
                                                    iconRes = if (expressShipping == null) {
                                                        // With no paid choice the plain shipping icon is
                                                        // used, and expressShippingText receives null and
                                                        // returns null.
                                                        IconResources.shippingIcon
                                                    } else {
                                                        IconResources.expressShippingIcon
                                                    },
                                                    expressShippingText = shippingEstimationMapper.expressShippingText(
                                                        expressShipping
                                                    ),
                                                    accessibilityLabel = shippingEstimationMapper.resources.getString(StringResourceIds.cart_screen_shipping_info_accessibility),
                                                )
                                            }
                                        },
                                    insuranceState = item.insuranceOffers?.let { offers ->
                                        insuranceOptionMapper.map(offers)
                                    },
                                )
                            } else {
                                // Out-of-stock items keep image, title, description and price but
                                // get no quantity, shipping or insurance; the listing id is
                                // exposed as productId.
                                OutOfStockItem(
                                    productId = item.listingId,
                                    thumbnailUrl = item.image,
                                    productName = item.title,
                                    productDescription = productDescription(item),
                                    price = item.sumPrice.formatAmount(),
                                    outOfStockMessage = resources.getString(
                                        StringResourceIds.cart_product_out_of_stock_title,
                                    ),
                                )
                            }
                        }
                        .let(DeliveryMethodListFactory::create),
                    priceDetails = priceDetailsMapper.map(cartResult.cart),
                    ctaState = checkoutCtaMapper.map(cartResult.cart, isRefreshing = isRefreshing),
                )
            ContentCart(cartState)
        }
        is EmptyCartState -> EmptyCart(
            EmptyCartUiState(
                title = resources.getString(
                    StringResourceIds.cart_screen_empty_title,
                ),
                message = resources.getString(
                    StringResourceIds.cart_screen_empty_description,
                ),
                ctaLabel = resources.getString(StringResourceIds.cart_screen_empty_cta),
                iconRes = DrawableResources.pic_empty_cart,
            ),
        )
        is SwapButEmptyCartState -> LoadingCart
        SwapIdleState -> errorState()
    }

    /**
     * Builds the error screen without needing a cart result; every text is read from resources on
     * each call.
     */
    fun errorState() = ErrorState(
        title = resources.getString(
            StringResourceIds.error_state_first_text,
        ),
        message = resources.getString(
            StringResourceIds.error_state_second_text,
        ),
        ctaLabel = resources.getString(
            StringResourceIds.error_state_cta,
        ),
        iconRes = DrawableResources.pic_error_state,
    )

    /**
     * Produces one or two description lines: the grade line always, and the accessories line only
     * when accessories exist.
     */
    private fun productDescription(item: CartItem): CarouselItems {
        val descriptionElements = buildList {
            // With a new battery, the grade title is passed as the argument of a wrapping resource
            // string instead of being shown alone.
            val gradeTitle = if (item.hasNewBattery) {
                resources.getString(
                    StringResourceIds.cart_product_grade_with_new_battery,
                    item.grade.title,
                )
            } else {
                item.grade.title
            }
            add(gradeTitle)
            if (item.providedAccessories.isNotEmpty()) {
                // Accessory titles are joined with a comma and a space, so titles A and B become
                // "A, B" inside the label string.
                val accessoriesTitle = resources.getString(
                    StringResourceIds.cart_product_provided_accessories_label,
                    item.providedAccessories.joinToString(", ") { it.title },
                )
                add(accessoriesTitle)
            }
        }
        return DeliveryMethodListFactory.create(descriptionElements)
    }
}
