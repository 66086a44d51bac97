package app.navigation.destinations

import app.feature.contract.PriceDropScreenContract
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf

/**
 * Resolves PriceDropScreenContract once when the object initializes; every member forwards to it,
 * so behaviour is whatever that binding provides.
 */
object ProvidedServiceDelegateD : ArrayCopyBase(), PriceDropScreenContract {

    private val delegate: PriceDropScreenContract =
        (KoinHolder.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(null, { parametersOf() }, PriceDropScreenContract::class)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override fun getRouteType() = delegate.getRouteType()
    override val launchMode get() = delegate.launchMode
    override fun isNewTask() = delegate.isNewTask()
    override fun getPayload() = delegate.getPayload()
}
