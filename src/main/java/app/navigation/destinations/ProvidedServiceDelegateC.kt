/*
 * Serves one TabContract, fetched parameterless from Koin's root scope during object
 * initialisation. Its categories, restriction, route, launch mode, new-task flag and payload all
 * come from that delegate.
 */
package app.navigation.destinations

import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import app.tabs.TabContract
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
object ProvidedServiceDelegateC : ArrayCopyBase(), TabContract {

    /**
     * Koin must be running before first access. Otherwise initialisation throws and the object
     * stays unusable.
     */
    private val delegate: TabContract =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf() }, clazz = TabContract::class)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override val routeType get() = delegate.routeType
    override val launchMode get() = delegate.launchMode
    override val isNewTask get() = delegate.isNewTask
    override val payload get() = delegate.payload
}
