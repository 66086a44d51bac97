package app.product.ui

import org.koin.android.ext.android.get // Guess: the lost app.home.impressions.Injector.scopeOf(fragment).get(...) is Koin's own lookup in the fragment's scope
import app.marker.ModuleMarker
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment

/**
 * Kind 0 gets the ModuleMarker instance from the fragment's injector scope; every other kind
 * returns the fragment itself. [fragment] is public: ViewModelInitializer kind 19 reads its view-model store.
 */
class ProductPageDependencyProvider(val fragment: ProductPageFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                this.fragment.get<ModuleMarker>()
            }
            else -> {
                this.fragment
            }
        }
    }
}
