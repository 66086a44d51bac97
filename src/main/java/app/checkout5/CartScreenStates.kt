package app.checkout5

import androidx.lifecycle.viewModelScope
import app.buyback.params.TradeInParams
import app.funnel.ui.FunnelActionFunction
import app.serialization.LiveDataUtils
import app.resources10.StringResourceIds
import cart2.Cart
import cart2.CartItem
import cart2.CartSwapOffer
import cart.navigation.TradeInDetails
import cartreassurance.CartReassuranceUiState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.launch

/**
 * The classic cart's screen state for [cart]: what the view model's store holds and CartFragment
 * shows (app.ui.dispatch2.DispatchLambda kind 13): the empty cart, or the list of its lines with the
 * totals and the checkout button.
 *
 * Guess: the mapping is lost (no file builds ShowList, CartEmpty or their rows). It is written from
 * the rows' fields and the view holders that show them (CartItemViewHolder, CartTotalsViewHolder,
 * CartReassuranceViewHolder), with the actions the view model's click groups carry: ItemClickHandler
 * (kind 0 removes a line, another kind opens it) and ViewActionRouter (3 the service fee, 4 the
 * checkout). The info block and recommendation rows are left empty: their sources (the info block's
 * texts, the cross-sell call) are not mapped by any surviving file. The swap row is the cart's trade-in
 * offer (toSwapItem).
 */
internal fun CartViewModel.toScreenState(cart: Cart): FilterContract {
    // An empty cart without a trade-in offer shows the empty block; its button explores the store.
    if (cart.cartItems.isEmpty() && cart.swap.offer == null) {
        return CartEmpty(
            FunnelActionFunction(0, this, CartViewModel::class.java, "exploreTheStore", "exploreTheStore()V", 0, 29),
        )
    }
    val rows = cart.cartItems.map { toProductItem(it) }
    val footer = CartFooterItem(
        id = 0L,
        blockUiState = CartReassuranceUiState(res.getString(StringResourceIds.cart_screen_footer_secure_payment_title), emptyList()),
        displayLoadingState = false,
    )
    val totals = CartTotalPriceCtaItem(
        id = 0L,
        itemTitle = res.getString(StringResourceIds.cart_screen_total_items_title),
        totalPriceTitle = res.getString(StringResourceIds.checkout_price_title),
        subTotalPrice = cart.totalPrice.formatAmount(),
        totalPriceAfterTradeIn = cart.totalPriceAfterBuybackWithCurrency,
        taxPrice = cart.tax?.formatAmount(),
        serviceFeeTitle = res.getString(StringResourceIds.cart_service_fee_dialog_title),
        serviceFeePrice = cart.serviceFee?.formatAmount(),
        onClickServiceFee = ViewActionRouter(this, 3),
        isCtaEnabled = cart.canCheckout(),
        onClickOnCta = ViewActionRouter(this, 4),
        displayLoadingState = false,
        listPaymentMethods = persistentMapOf(),
    )
    val products = rows.filter { it.isProductAvailable }
    // An unavailable line stays among the rows, which CartItemViewHolder draws out of stock: the out-of-stock
    // section's rows are replacement offers (CartOutOfStockWithReplacementOfferItem), which no surviving file maps.
    val swapItem = cart.swap.offer?.let { toSwapItem(it, tradeInOnly = products.isEmpty()) }
    return if (products.isEmpty()) {
        SwapButEmptyCart(swapItem, null, null, null, rows, emptyList(), null)
    } else {
        ShowList(swapItem, null, footer, totals, rows, emptyList(), null)
    }
}

/**
 * The trade-in line (CartSwapModuleContainer): the offer's title, its value and the price after it, with
 * the router's swap actions (7 deletes the swap, the default kind tracks its edit, 0 explores the store).
 * Guess: the mapping is lost. The description is the swap tag's reimbursement text, the trade-in-only
 * buttons are enabled for a cart without products (SwapButEmptyCart), and the steps and the trade-in-only
 * continue step (ContinueTradeInOnly, whose SwapFlowParams nothing here builds) have no surviving source,
 * so they are left empty. The card's tap opens the details sheet, as the lost lambda did (the first
 * commit's other version, LostActionHandler, navigates TradeInDetails with the same three values).
 */
private fun CartViewModel.toSwapItem(offer: CartSwapOffer, tradeInOnly: Boolean) = CartSwapItem(
    title = offer.title,
    description = res.getString(StringResourceIds.cart_product_swap_reimbursement_title),
    tradeInValue = offer.price.formatAmount(),
    totalPriceAfterTradeIn = offer.totalPriceAfterTradeIn.orEmpty(),
    isSwapCtasEnabled = tradeInOnly,
    swapSteps = persistentListOf<SwapStep>(),
    onClickOnDelete = ViewActionRouter(this, 7),
    onClickOnEditSwap = ViewActionRouter(this, 8),
    // The card's tap opens its details sheet (cart.navigation.TradeInDetails) with the offer's shipping mode.
    onClickOnSwapCard = { tradeInValue, totalPriceAfterTradeIn ->
        LiveDataUtils.navigate(
            this, loadingLiveData,
            TradeInDetails(TradeInParams(tradeInValue, totalPriceAfterTradeIn, offer.defaultShippingModeId.value)),
        )
    },
    onContinueWithTradeInOnlyClick = {},
    onExploreTheStoreClick = ViewActionRouter(this, 0),
)

/**
 * One cart line: its picture, title, grade, price, quantity picker and option rows (each option's
 * chosen choice, with its price; tapping one opens the line, as its card does; then its chosen insurance).
 */
private fun CartViewModel.toProductItem(item: CartItem): CartProductItem {
    lateinit var row: CartProductItem
    val open = ItemClickHandler(this, item, 1)
    val options = item.options.mapIndexedNotNull { index, option ->
        val choice = option.choices.firstOrNull { it.selected } ?: return@mapIndexedNotNull null
        Selected(id = item.listingId * 100 + index, title = choice.title, price = choice.price.getDisplayText(res), onClick = { open(row) })
    } + listOfNotNull(
        // The line's chosen insurance, as the first commit's InsuranceOptionMapper shows a selected offer (its title
        // and price, monthly when billed so; the "no insurance" offer is no selection). Guess: its tap opens the line,
        // as the other option rows do; the edit (OfferSelectionAction) needs DorveTia's kept-out ItemSink.
        item.getSelectedInsurance()?.takeUnless { it.isNoSelection() }?.let { insurance ->
            val price = insurance.price.formatAmount()
            Selected(
                id = item.listingId * 100 + item.options.size,
                title = insurance.title,
                price = if (insurance.isMonthly) res.getString(StringResourceIds.insurance_monthly_duration, price) else price,
                onClick = { open(row) },
            )
        },
    )
    row = CartProductItem(
        id = item.listingId,
        image = item.image,
        title = item.title,
        gradeAndBattery = if (item.hasNewBattery) {
            "${item.grade.label} · ${res.getString(StringResourceIds.cart_product_grade_with_new_battery)}"
        } else {
            item.grade.label
        },
        priceFormatted = item.sumPrice.formatAmount(),
        quantitiesAvailable = item.quantityMax,
        quantitySelected = item.quantity,
        isProductAvailable = item.available,
        options = options,
        onClickDeleteProduct = ItemClickHandler(this, item, 0),
        onClick = open,
        // A picked quantity is sent as the line's new quantity (0 removes it), as the view model's
        // submit step sends it; the same quantity as before sends nothing.
        onProductQuantityChanged = { line, quantity ->
            if (quantity != line.quantitySelected) {
                line.quantitySelected = quantity
                viewModelScope.launch { screenLaunchQueue(quantity, false, item, quantity == 0) }
            }
        },
        outOfStockMessage = res.getString(StringResourceIds.cart_product_out_of_stock_title),
        providedAccessoriesTxt = item.providedAccessories.takeIf { it.isNotEmpty() }?.joinToString(),
    )
    return row
}
