package cart.ui.setup

import androidx.recyclerview.widget.ConcatAdapter
import cart.adapter.CartReassuranceAdapter
import cart.adapter.CartTotalPriceAdapter
import com.jalnerio.features.ecommerce.cart.ui.CartFragment

/**
 * Factory for creating RecyclerView adapters in the cart module
 */
class CartAdapterFactory(private val fragment: CartFragment, private val index: Int) :
        kotlin.jvm.functions.Function0<Any> {

    /**
     * Index 0 and 1 build single adapters; any other index joins the fragment's adapters, whose
     * order is the order rows appear on screen.
     */
    override fun invoke(): kotlin.Any =
        when (index) {
            // Both single adapters take the view lifecycle owner, so they must be created only
            // after the fragment's view exists.
            0 -> CartReassuranceAdapter(fragment.viewLifecycleOwner)
            1 -> CartTotalPriceAdapter(fragment.viewLifecycleOwner)
            else ->
                // Kinds 0 and 1 are the fragment's cartCta and composer; the others come from
                // FactoryFunction kinds 10-14. The sections keep the first commit's order (info block,
                // out of stock, products, swap, total price, recommendations, footer), each under the
                // field that CartLayoutChangeListener fills with it.
                ConcatAdapter(
                    fragment.cartFooter,
                    fragment.dorveTia,
                    fragment.cartEmptyState,
                    fragment.cartTotalPrice,
                    fragment.composer,
                    fragment.cartItems,
                    fragment.cartCta
                )
        }
}
