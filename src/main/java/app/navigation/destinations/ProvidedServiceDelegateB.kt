package app.navigation.destinations

import app.entry.EntryContract
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf

/**
 * Object initialization resolves EntryContract once with no parameters; failure before Koin starts
 * surfaces on first access and the object stays uninitialized.
 */
object ProvidedServiceDelegateB : ArrayCopyBase(), EntryContract {

    private val delegate: EntryContract =
        (KoinHolder.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(null, { parametersOf() }, EntryContract::class)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override fun getRouteType() = delegate.getRouteType()
    override val launchMode get() = delegate.launchMode
    override fun isNewTask() = delegate.isNewTask()
    override fun getPayload() = delegate.getPayload()
}
