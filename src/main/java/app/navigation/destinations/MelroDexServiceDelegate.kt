package app.navigation.destinations

import app.feature.contract.EntryPoint
import app.feature.contract.MelroDexEntryContract
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * Route type comes from navContext rather than the delegate; the remaining members forward to the
 * resolved MelroDexEntryContract.
 */
@OptIn(KoinInternalApi::class)
object MelroDexServiceDelegate : ArrayCopyBase(), MelroDexEntryContract {

    private val delegate: MelroDexEntryContract =
        // Guess: the lost KoinHolder.koin read goes to Koin's GlobalContext, as the built twins do.
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf() }, clazz = MelroDexEntryContract::class)

    /**
     * Built once when the object initializes and reused for every getRouteType call.
     */
    val navContext: NavDirectionContext = NavDirectionContext(EntryPoint.PRICE_DROP_ALERT)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override val routeType get() = navContext
    override val launchMode get() = delegate.launchMode
    override val isNewTask get() = delegate.isNewTask
    override val payload get() = delegate.payload

}
