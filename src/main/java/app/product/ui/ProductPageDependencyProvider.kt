package app.product.ui

import app.home.impressions.Injector
import app.marker.ModuleMarker
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment

/**
 * Kind 0 gets the ModuleMarker instance from the fragment's injector scope; every other kind
 * returns the fragment itself.
 */
class ProductPageDependencyProvider(private val fragment: ProductPageFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                Injector.scopeOf(this.fragment).get(null, null, ModuleMarker::class)
            }
            else -> {
                this.fragment
            }
        }
    }
}
