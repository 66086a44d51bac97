package app.checkout5

import androidx.lifecycle.viewModelScope
import app.funnel.ui.FunnelActionFunction
import app.resources10.StringResourceIds
import cart2.Cart
import cart2.CartItem
import cartreassurance.CartReassuranceUiState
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
 * checkout). The swap, info block and recommendation rows are left empty: their sources (the swap
 * offer's row, the info block's texts, the cross-sell call) are not mapped by any surviving file.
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
    val outOfStock = rows.filter { !it.isProductAvailable }
    return if (products.isEmpty()) {
        SwapButEmptyCart(null, null, null, null, products, outOfStock, null)
    } else {
        ShowList(null, null, footer, totals, products, outOfStock, null)
    }
}

/**
 * One cart line: its picture, title, grade, price, quantity picker and option rows (each option's
 * chosen choice, with its price; tapping one opens the line, as its card does).
 */
private fun CartViewModel.toProductItem(item: CartItem): CartProductItem {
    lateinit var row: CartProductItem
    val open = ItemClickHandler(this, item, 1)
    val options = item.options.mapIndexedNotNull { index, option ->
        val choice = option.choices.firstOrNull { it.selected } ?: return@mapIndexedNotNull null
        Selected(id = item.listingId * 100 + index, title = choice.title, price = choice.price.getDisplayText(res), onClick = { open(row) })
    }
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
