/*
 * Provides one shared ItemSource for navigation, resolved from Koin's root scope with no
 * parameters when the object is first initialised. Every property forwards to that instance on
 * each read.
 */
package app.navigation.destinations

import app.catalog.sources.ItemSource
import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
object ProvidedServiceDelegate : ArrayCopyBase(), ItemSource {

    /**
     * Resolved once per process. If Koin is absent at first access, object initialisation fails
     * and the object stays unusable.
     */
    private val delegate: ItemSource =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf() }, clazz = ItemSource::class)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override val routeType get() = delegate.routeType
    override val launchMode get() = delegate.launchMode
    override val isNewTask get() = delegate.isNewTask
    override val payload get() = delegate.payload
}
