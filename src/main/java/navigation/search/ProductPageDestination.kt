package navigation.search

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation.modules.ParametersLambda
import org.koin.core.context.GlobalContext
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker

/**
 * Identity depends only on navParam; categories and new-task behaviour are fixed locally rather
 * than delegated.
 */
class ProductPageDestination(val navParam: ProductRecommendationParams) : ArrayCopyBase(),
    SlotTracker {

    val enabled = true
    /**
     * Each instance owns a mutable empty set, and getCategories hands out that same set, so
     * callers' changes persist on this instance.
     */
    val keys = HashSet<String>()

    // Implementation resolved from the global Koin container
    private val delegate = run {
        // Eager resolution means constructing this before Koin starts throws
        // IllegalStateException.
        val single = GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val koin = single.koin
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
        var result = navParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPage(navParam=$navParam)"
    }

    override fun getCategories(): HashSet<String> {
        return this@ProductPageDestination.keys
    }

    override fun isRestricted(): Boolean {
        return delegate.isRestricted()
    }

    override fun getPayload(): Any {
        return delegate.getPayload()
    }

    /**
     * Returns navParam itself instead of delegating, so the parcel matches the constructor
     * argument.
     */
    override fun getParcelable(): Parcelable {
        return navParam
    }

    override fun getLaunchMode(): LaunchMode {
        return delegate.getLaunchMode()
    }

    /**
     * Always reports true, forcing a new task regardless of the delegate.
     */
    override fun isNewTask(): Boolean {
        return this@ProductPageDestination.enabled
    }

    override fun getRouteType(): NavDirectionContext {
        return delegate.getRouteType()
    }
}
