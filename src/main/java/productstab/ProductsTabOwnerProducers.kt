package productstab

import androidx.lifecycle.ViewModelStoreOwner
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment

/**
 * The view model store owners of the products tab: kind 0 the host activity (its HomeViewModel is
 * shared by the tabs), kind 1 the tab itself (its own view model).
 */
class ProductsTabOwnerProducers(
    @JvmField val fragment: ProductsTabHomeFragment,
    @JvmField val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0 -> fragment.requireActivity()
        1 -> fragment
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
