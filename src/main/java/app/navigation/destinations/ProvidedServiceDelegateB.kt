/*
 * Acts as the singleton entry for an EntryContract. It asks Koin's root scope for the contract,
 * without parameters, the first time the object is touched. All six routing properties are then
 * read through to that delegate on every access.
 */
package app.navigation.destinations

import app.entry.EntryContract
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

@OptIn(KoinInternalApi::class)
object ProvidedServiceDelegateB : ArrayCopyBase(), EntryContract {

    /**
     * Object initialisation throws if Koin has not started. After such a failure the object cannot
     * be used for the rest of the process.
     */
    private val delegate: EntryContract =
        // Guess: the lost KoinHolder.koin read goes to Koin's GlobalContext, as the built twins do.
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf() }, clazz = EntryContract::class)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override val routeType get() = delegate.routeType
    override val launchMode get() = delegate.launchMode
    override val isNewTask get() = delegate.isNewTask
    override val payload get() = delegate.payload
}
