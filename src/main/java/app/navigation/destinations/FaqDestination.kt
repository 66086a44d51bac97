/*
 * Builds a navigation destination from ListingIdAndProductParams. Its ListingTracker delegate is
 * fetched from Koin's root scope, with navParam passed as the injection parameter, when the
 * instance is created. Categories, restriction, launch mode, new-task flag, payload and route type
 * all read through to that delegate. Parcelable returns navParam directly.
 */
package app.navigation.destinations

import android.os.Parcelable
import org.koin.core.context.GlobalContext
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.recommendations.ListingIdAndProductParams
import app.recommendations.ListingTracker
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

/**
 * Two instances with equal navParam are equal even though each resolved its own delegate
 * reference.
 */
@OptIn(KoinInternalApi::class)
data class FaqDestination(val navParam: ListingIdAndProductParams) :
    ArrayCopyBase(), ListingTracker {

    /**
     * Fails with IllegalStateException during construction if Koin's global application is absent.
     */
    private val delegate: ListingTracker =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf(navParam) }, clazz = ListingTracker::class)

    /** Guess: the element type names a class found nowhere; the interface's HashSet<*> stands for it. */
    override val categories: HashSet<*>
        get() = delegate.categories

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val isNewTask: Boolean get() = delegate.isNewTask

    override val parcelable: Parcelable get() = navParam

    override val payload: Any get() = delegate.payload

    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun toString(): String = "FAQ(navParam=$navParam)"
}
