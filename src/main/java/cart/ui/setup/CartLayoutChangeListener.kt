package cart.ui.setup

import android.view.View
import app.checkout5.ShowList
import app.checkout5.SwapButEmptyCart
import com.jalnerio.features.ecommerce.cart.ui.CartFragment

/**
 * Submits the cart state to the fragment's adapters after layout, or hands the
 * splash screen over to its exit animation once the view is attached.
 */
class CartLayoutChangeListener(
    private val target: Any,
    private val kind: Int,
    private val data: Any
) : android.view.View.OnLayoutChangeListener {

    /**
     * Kind 0 submits a full list state, kind 1 an empty cart with a swap, and any other kind hands
     * off the splash exit.
     */
    override fun onLayoutChange(
        v: android.view.View,
        left: kotlin.Int,
        top: kotlin.Int,
        right: kotlin.Int,
        bottom: kotlin.Int,
        oldLeft: kotlin.Int,
        oldTop: kotlin.Int,
        oldRight: kotlin.Int,
        oldBottom: kotlin.Int
    ) {
        when (kind) {
            0 -> {
                // Removed first so the submissions run on one layout pass only, not on every later
                // relayout.
                v.removeOnLayoutChangeListener(this)
                val fragment = target as CartFragment
                val state = data as ShowList
                // Guess: the fragment's Compose adapter holds the out-of-stock rows and its
                // DorveTia adapter the products (the fragment names them by their types only).
                fragment.composer
                    .submitList(state.outOfStockProducts)
                fragment.cartCta
                    .submitList(
                            listOfNotNull(state.infoBlockItem)
                    )
                fragment.dorveTia
                    .submitList(
                            state.products
                    )
                fragment.cartFooter
                    .submitList(listOfNotNull(state.swapItem))
                fragment.cartTotalPrice
                    .submitList(
                            listOf(state.totalPriceCtaItem)
                    )
                fragment.cartItems
                    .submitList(listOfNotNull(state.recommendations))
                // The empty state adapter shows the footer item here, as the last section of the
                // concatenated list.
                fragment.cartEmptyState
                    .submitList(listOf(state.footerItem))
            }
            1 -> {
                // In an empty cart with a swap only the swap footer, out-of-stock and product
                // lists can hold rows; all other sections are cleared.
                v.removeOnLayoutChangeListener(this)
                val fragment = target as CartFragment
                val state = data as SwapButEmptyCart
                fragment.cartFooter.submitList(listOfNotNull(state.swapItem))
                // Out-of-stock products may be null here, and null becomes an empty list.
                fragment.composer.submitList(state.outOfStockProducts ?: emptyList())
                fragment.cartCta.submitList(emptyList())
                fragment.dorveTia.submitList(state.products)
                fragment.cartTotalPrice.submitList(emptyList())
                fragment.cartItems.submitList(emptyList())
                fragment.cartEmptyState.submitList(emptyList())
            }
            // The last branch (the splash-exit hand-off of androidx core-splashscreen, which no
            // file creates) lives in the kept-out part LibraryCartLayoutChangeListener.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
