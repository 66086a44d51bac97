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
                // Each section goes to the adapter whose rows take its item type (the fragment's
                // field names say nothing of their content).
                fragment.dorveTia
                    .submitList(state.outOfStockProducts)
                fragment.cartFooter
                    .submitList(
                            listOfNotNull(state.infoBlockItem)
                    )
                fragment.cartEmptyState
                    .submitList(
                            state.products
                    )
                fragment.cartTotalPrice
                    .submitList(listOfNotNull(state.swapItem))
                fragment.composer
                    .submitList(
                            listOf(state.totalPriceCtaItem)
                    )
                fragment.cartItems
                    .submitList(listOfNotNull(state.recommendations))
                // The reassurance adapter shows the footer item.
                fragment.cartCta
                    .submitList(listOf(state.footerItem))
            }
            1 -> {
                // In an empty cart with a swap only the swap footer, out-of-stock and product
                // lists can hold rows; all other sections are cleared.
                v.removeOnLayoutChangeListener(this)
                val fragment = target as CartFragment
                val state = data as SwapButEmptyCart
                fragment.cartTotalPrice.submitList(listOfNotNull(state.swapItem))
                // Out-of-stock products may be null here, and null becomes an empty list.
                fragment.dorveTia.submitList(state.outOfStockProducts ?: emptyList())
                fragment.cartFooter.submitList(emptyList())
                fragment.cartEmptyState.submitList(state.products)
                fragment.composer.submitList(emptyList())
                fragment.cartItems.submitList(emptyList())
                fragment.cartCta.submitList(emptyList())
            }
            // The last branch (the splash-exit hand-off of androidx core-splashscreen, which no
            // file creates) lives in the kept-out part LibraryCartLayoutChangeListener.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
