/*
 * Turns a loaded cart into a checkout state for the screen. loadCheckoutState asks the
 * replacement-variant provider whether to clear the cart, loads the cart from the repository,
 * optionally fetches payment methods, then hands both to buildSummary. buildSummary runs
 * enrichItem, which stamps the current currency code onto the total price, each item's unit and
 * sum prices and the swap offer price, then picks an empty, swap-only or success state.
 * refreshCart reuses the same path without payment methods.
 */
package app.catalog

import app.cart.repository.CartRepository
import app.model7.Price2 as Price
import app.parcel2.PaymentMethod
import app.pricing.usecases.GetCurrencyCodeUseCase
import cart2.Cart
import cart2.CartItem
import cart2.CartSwap
import cart2.CartSwapOffer
import checkout.payment.EmptyState
import checkout.payment.PaymentMethodsSuccess
import checkout.payment.StateMarker
import swap.state.EmptyCartState
import swap.state.SwapButEmptyCartState
import swap.state.SwapCartSuccess
import swap.state.SwapState
import swap.state.SwapUnavailableState

class CheckoutInteractor(
    private val repository: CartRepository,
    private val getCurrencyCodeUseCase: GetCurrencyCodeUseCase,
    private val getPaymentMethodsUseCase: StateMarker,
    private val getReplacementItemOnCartVariationUseCase: OutOfStockVariantProvider,
) : CatalogFilter {

    /**
     * Adds proper currency to the [Cart] price, sell items prices and swap offer.
     */
    override suspend fun enrichItem(cart: Cart): Cart {
        // Each withCurrency call fetches the currency code again, so a cart with three items and a
        // swap offer makes eight fetches: one for the total, one for the offer and two per item.
        val price = cart.totalPrice.withCurrency()
        // The offer is rebuilt only when present; its trade-in total comes from the cart's
        // totalPriceAfterBuybackWithCurrency, falling back to an empty string when that is null.
        val cartSwapOffer = cart.swap.offer?.let {
            CartSwapOffer(
                price = it.price.withCurrency(),
                totalPriceAfterTradeIn = cart.totalPriceAfterBuybackWithCurrency ?: "",
                title = it.title,
                sourcingListingId = it.sourcingListingId,
                sourcingListingPublicId = it.sourcingListingPublicId,
                defaultShippingModeId = it.defaultShippingModeId,
                diagnosticPayload = it.diagnosticPayload,
            )
        }
        // The returned swap holds only the rebuilt offer, which is null when the cart had none.
        val cartSwap = CartSwap(
            offer = cartSwapOffer
        )
        return cart.copy(
            cartItems = enrichItems(items = cart.cartItems),
            swap = cartSwap,
            totalPrice = price
        )
    }

    suspend fun buildSummary(cart: Cart, options: List<PaymentMethod>?,): SwapState {
        val normalized = enrichItem(cart = cart)
        val void = normalized.cartItems.isEmpty()
        // The offer is read from the original cart, but enrichItem keeps a null offer null, so the
        // test matches the enriched cart.
        val offer = cart.swap.offer
        return when {
            // The empty cart with no offer must be tested first, since the plain empty branch
            // below would otherwise catch it; an empty cart that still has an offer becomes
            // SwapButEmptyCartState.
            void && offer == null -> EmptyCartState(
                cart = normalized
            )
            void -> SwapButEmptyCartState(
                cart = normalized
            )
            else -> {
                val optionsEnabled = mutableListOf<PaymentMethod>()
                val optionsDisabled = mutableListOf<PaymentMethod>()
                // Null options leave both lists empty, and the split keeps each method's original
                // order.
                options?.forEach {
                    if (it.isEnabled) {
                        optionsEnabled += it
                    } else {
                        optionsDisabled += it
                    }
                }
                SwapCartSuccess(
                    cart = normalized,
                    paymentMethodsEnabled = optionsEnabled,
                    paymentMethodsDisabled = optionsDisabled
                )
            }
        }
    }

    /**
     * The cart of a fresh checkout load without payment methods; null for any state other than
     * SwapCartSuccess.
     */
    override suspend fun refreshCart(): Cart? =
        (loadCheckoutState(loadPaymentMethods = false, isPulledToRefresh = true) as? SwapCartSuccess)?.cart

    override suspend fun loadCheckoutState(
        loadPaymentMethods: Boolean,
        isPulledToRefresh: Boolean
    ): SwapState = run {
        // the cart is cleared unless the replacement variant is out of stock
        val clearCart = getReplacementItemOnCartVariationUseCase.getOutOfStockVariant() !=
                ReplacementVariant.OUT_OF_STOCK
        val cart = repository.loadCart(isPulledToRefresh, clearCart)
            .getOrNull()
        // A failed or null load stops here with SwapUnavailableState, before any payment methods
        // are requested.
        cart ?: return SwapUnavailableState
        buildSummary(
            cart = cart,
            options = if (loadPaymentMethods) {
                fetchShippingOptions(cart, isPulledToRefresh = isPulledToRefresh)
            } else {
                // The empty list still reaches buildSummary, so a non-empty cart yields
                // SwapCartSuccess with both method lists empty.
                emptyList()
            },
        )
    }

    suspend fun fetchShippingOptions(
        cart: Cart,
        isPulledToRefresh: Boolean,
    ): List<PaymentMethod>? {
        // Collects each item's listingId in cart order, keeping duplicates.
        val sellItemIds = run {
            val sellItemIds = mutableListOf<Long>()
            cart.cartItems.forEach {
                sellItemIds.add(it.listingId)
            }
            sellItemIds
        }
        // Only PaymentMethodsSuccess yields a list; EmptyState and every other result map to null,
        // which buildSummary treats as no methods.
        return when (val result = getPaymentMethodsUseCase
            .fetchPaymentMethods(
                cartPrice = cart.totalPrice,
                sellItemIds = ArrayList(sellItemIds.map { it.toInt() }),
                isPulledToRefresh = isPulledToRefresh,
            )
        ) {
            is EmptyState -> null
            is PaymentMethodsSuccess -> {
                result.paymentMethods
            }
            else -> null
        }
    }

    /**
     * Returns a copy of this [Price] with the current currency code.
     *
     * @return a [Price] with currency
     */
    suspend fun Price.withCurrency(): Price =
        copy(currency = getCurrencyCodeUseCase.fetchCurrencyCode())

    /**
     * Adds proper currency to the cart items' unit and sum prices.
     *
     * @return [List][List] of [CartItem] with currency.
     */
    suspend fun enrichItems(items: List<CartItem>): List<CartItem> {
        // Output keeps the input's order and size; formerPrice is copied unchanged, so only unit
        // and sum prices gain the currency.
        val sell = mutableListOf<CartItem>()
        // go through all items and fix their prices
        items.forEach {
            val unitPrice = it.unitPrice.withCurrency()
            val sumPrice = it.sumPrice.withCurrency()
            sell.add(
                CartItem(
                    available = it.available,
                    grade = it.grade,
                    image = it.image,
                    options = it.options,
                    listingId = it.listingId,
                    productId = it.productId,
                    quantity = it.quantity,
                    quantityMax = it.quantityMax,
                    unitPrice = unitPrice,
                    formerPrice = it.formerPrice,
                    sumPrice = sumPrice,
                    title = it.title,
                    brand = it.brand,
                    category = it.category,
                    model = it.model,
                    productSpecialOfferType = it.productSpecialOfferType,
                    merchant = it.merchant,
                    shippingMethod = it.shippingMethod,
                    insuranceOffers = it.insuranceOffers,
                    subtitleElements = it.subtitleElements,
                    providedAccessories = it.providedAccessories,
                    bestVariant = it.bestVariant,
                    color = it.color,
                    hasNewBattery = it.hasNewBattery,
                )
            )
        }
        return sell
    }
}
