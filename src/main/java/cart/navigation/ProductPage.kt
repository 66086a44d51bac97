package cart.navigation

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker

// The delegate is resolved from the global container with the nav param as parameter.
data class ProductPage(
    private val navParam: ProductRecommendationParams
) : ArrayCopyBase(), SlotTracker by (
    GlobalContext.get().get<SlotTracker>(SlotTracker::class, null, ArrayCopyThunk(14, arrayOf<Any?>(navParam)) as ParametersDefinition) as SlotTracker
) {
    /**
     * Returns the recommendation params given at construction, the same value used to resolve the
     * delegate.
     */
    override val parcelable get() = navParam
}
