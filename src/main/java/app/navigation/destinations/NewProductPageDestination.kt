/*
 * Makes a navigation destination from ProductRecommendationParams, resolving a SlotTracker from
 * Koin's root scope with navParam when constructed. Most properties read through to that tracker.
 * Launch mode does not: it is fixed locally whatever the tracker reports.
 */
package app.navigation.destinations

import android.os.Parcelable
import org.koin.core.context.GlobalContext
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
data class NewProductPageDestination(val navParam: ProductRecommendationParams) :
    ArrayCopyBase(), SlotTracker {

    /**
     * Throws IllegalStateException at construction when Koin is not started.
     */
    private val delegate: SlotTracker =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf(navParam) }, clazz = SlotTracker::class)

    /** Guess: the element type names a class found nowhere; the interface's HashSet<*> stands for it. */
    override val categories: HashSet<*>
        get() = delegate.categories

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    /**
     * Builds a new LaunchMode(2) on every read and ignores delegate.launchMode entirely.
     */
    override val launchMode: LaunchMode
        get() = LaunchMode(2)

    override val isNewTask: Boolean get() = delegate.isNewTask

    /**
     * Returns navParam as the parcelled value.
     */
    override val parcelable: Parcelable get() = navParam

    override val payload: Any get() = delegate.payload

    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun toString(): String = "NewProductPage(navParam=$navParam)"
}
