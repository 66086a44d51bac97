package app.diagnostics

import cart2.Cart
import app.catalog.ReplacementVariant
import kotlinx.coroutines.flow.Flow
import swap.state.SwapState

/**
 * The cart screen's use cases (CartViewModel.useCases). The implementation in this package
 * gives each member its real name (in brackets below).
 */
interface DiagnosticsRepository {
    /** [updateProductQuantity] the listing's quantity at the given price. */
    suspend fun fetchMetrics(weight: Double, count: Int, timeout: Long): Any?

    /** [discardSwap] */
    suspend fun handleEvent(): Any?

    /** [refreshCart] */
    suspend fun initialize(): SwapState

    /** [addProductToCart] the listing. */
    suspend fun waitFor(duration: Long): Any?

    /** [fetchCart] from the cache; null after a failed fetch. */
    suspend fun loadState(): SwapState?

    suspend fun isUserLogged(): Boolean

    /** [getProductRecommendations] for the unavailable listing ids. */
    suspend fun runBatch(items: ArrayList<*>): Any?

    /** [accessoriesInCartNumber] */
    suspend fun submitReport(cart: Cart): Any?

    /** These checks are synchronous and do not suspend. [isVelveRixCheckoutIncentiveEnabled] */
    fun hasResults(): Boolean

    /** [isEvergreenReturnPolicyEnabled] */
    fun isActive(): Boolean

    /** [isInfoBlockVisible] */
    fun isReady(): Boolean

    /** [getReplacementItemOnCartVariation] */
    fun getStatusFlow(): ReplacementVariant

    /** [cartFlow] */
    fun getPhase(): Flow<Cart>

    /** [showInfoBlock] */
    fun reset()
}
