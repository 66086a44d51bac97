package productstab

import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import databinding.IncludeHomeProductsToolbarBinding
import org.koin.core.parameter.parametersOf

/**
 * Providers of the products tab: kind 0 its header (the toolbar included in its root), kind 1 the
 * parameters its view model is resolved with.
 */
class ProductsTabProviders(
    @JvmField val fragment: ProductsTabHomeFragment,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> IncludeHomeProductsToolbarBinding.bind(fragment.binding.root)
        // Guess: no parameter of the tab's view model is shown; it is resolved with none.
        1 -> parametersOf()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
