package cart.navigation

import app.arrays.ArrayCopyThunk
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container with the nav param as parameter.
data class ProductPage(
    private val navParam: ProductRecommendationParams
) : ArrayCopyBase(), SlotTracker by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(14, arrayOf<Any?>(navParam)), SlotTracker::class) as SlotTracker
) {
    /**
     * Returns the recommendation params given at construction, the same value used to resolve the
     * delegate.
     */
    override fun getParcelable() = navParam
}
