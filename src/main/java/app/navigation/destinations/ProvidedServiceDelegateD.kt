/*
 * Holds a single PriceDropScreenContract obtained from Koin's root scope, with an empty parameter
 * list, at first use of the object. Each routing property is fetched from that delegate whenever
 * it is read, so changes in the delegate show through.
 */
package app.navigation.destinations

import app.feature.contract.PriceDropScreenContract
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

@OptIn(KoinInternalApi::class)
object ProvidedServiceDelegateD : ArrayCopyBase(), PriceDropScreenContract {

    /**
     * Resolution happens only once, at first access. A missing Koin application makes that access,
     * and all later ones, fail.
     */
    private val delegate: PriceDropScreenContract =
        // Guess: the lost KoinHolder.koin read goes to Koin's GlobalContext, as the built twins do.
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf() }, clazz = PriceDropScreenContract::class)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override val routeType get() = delegate.routeType
    override val launchMode get() = delegate.launchMode
    override val isNewTask get() = delegate.isNewTask
    override val payload get() = delegate.payload
}
