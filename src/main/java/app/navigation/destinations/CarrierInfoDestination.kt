/*
 * Presents a LockedParams as a navigation destination whose behaviour comes from a DealsTracker
 * that Koin's root scope resolves with navParam as its parameter. The lookup runs once, while each
 * instance is constructed. Every getter except parcelable forwards to that tracker on each read.
 */
package app.navigation.destinations

import android.os.Parcelable
import org.koin.core.context.GlobalContext
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.recommendations.DealsTracker
import app.recommendations.LockedParams
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

/**
 * Equality, hashCode and copy cover only navParam. A copy runs a fresh Koin lookup rather than
 * sharing this delegate.
 */
@OptIn(KoinInternalApi::class)
data class CarrierInfoDestination(
    val navParam: LockedParams,
) : ArrayCopyBase(), DealsTracker {

    /**
     * Construction throws IllegalStateException when no Koin application has been started.
     */
    private val delegate: DealsTracker =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf(navParam) }, clazz = DealsTracker::class)

    /** Guess: the element type names a class found nowhere; the interface's HashSet<*> stands for it. */
    override val categories: HashSet<*>
        get() = delegate.categories

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val isNewTask: Boolean get() = delegate.isNewTask

    /**
     * Hands back the constructor argument itself rather than anything the delegate exposes.
     */
    override val parcelable: Parcelable get() = navParam

    override val payload: Any get() = delegate.payload

    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun toString(): String = "CarrierInfo(navParam=$navParam)"
}
