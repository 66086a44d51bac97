/*
 * Forwards every routing property to one CrossSellTracker. The tracker is resolved without
 * parameters from Koin's root scope when this object is first initialised.
 */
package app.navigation.destinations

import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import app.recommendations.CrossSellTracker
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
object ProvidedServiceDelegateE : ArrayCopyBase(), CrossSellTracker {

    /**
     * Resolved a single time per process. Initialisation fails if Koin has not started, leaving
     * the object unusable afterwards.
     */
    private val delegate: CrossSellTracker =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf() }, clazz = CrossSellTracker::class)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override val routeType get() = delegate.routeType
    override val launchMode get() = delegate.launchMode
    override val isNewTask get() = delegate.isNewTask
    override val payload get() = delegate.payload
}
