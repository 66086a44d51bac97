/*
 * Navigation target for the product page, built from a ProductRecommendationParams. Identity rests
 * on navParam alone, and parcelable returns it. Categories come from a per-instance empty set and
 * isNewTask is fixed at true. The remaining properties are forwarded to a SlotTracker that is
 * resolved from Koin during construction.
 */
package navigation.search

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation.modules.ParametersLambda
import org.koin.core.context.GlobalContext
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker

class ProductPageDestination(val navParam: ProductRecommendationParams) : ArrayCopyBase(),
    SlotTracker {

    val enabled = true
    /**
     * Returned as the same instance on every read of categories, so additions made through it
     * persist for this destination.
     */
    val keys = HashSet<String>()

    // Implementation resolved from the global Koin container
    private val delegate = run {
        // Fails during construction if Koin has not been started.
        val single = GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val koin = single.koin
        // navParam is passed as the only argument to the resolved SlotTracker.
        val parametersLambda = ParametersLambda(14, arrayOf<Any?>(navParam))
        koin
            .get<Any>(SlotTracker::class, null, parametersLambda) as SlotTracker
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ProductPageDestination -> return false
        }
        when {
            navParam != other.navParam -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashing only navParam matches equals, which compares nothing else.
        var result = navParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPage(navParam=$navParam)"
    }

    override val categories: HashSet<String> get() {
        return this@ProductPageDestination.keys
    }

    override val isRestricted: Boolean get() {
        return delegate.isRestricted
    }

    override val payload: Any get() {
        return delegate.payload
    }

    override val parcelable: Parcelable get() {
        return navParam
    }

    override val launchMode: LaunchMode get() {
        return delegate.launchMode
    }

    override val isNewTask: Boolean get() {
        // Always true, because it comes from a constant field and not from the delegate.
        return this@ProductPageDestination.enabled
    }

    override val routeType: NavDirectionContext get() {
        return delegate.routeType
    }
}
