package nav

import app.nav.Destination
import app.nav.context.NavigationRequest
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment

/**
 * The search (products) tab: HomeActivity shows its payload, a new products tab, in its content.
 * Default launch options, as the other tab destinations.
 */
object SearchDestination : Destination(), NavigationRequest {
    override val payload: Any
        get() = ProductsTabHomeFragment()

    override fun toString() = "SearchTab"
}
