package app.navigation.destinations

import app.feature.contract.EntryPoint
import app.feature.contract.MelroDexEntryContract
import app.koin.KoinHolder
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf

/**
 * Route type comes from navContext rather than the delegate; the remaining members forward to the
 * resolved MelroDexEntryContract.
 */
object MelroDexServiceDelegate : ArrayCopyBase(), MelroDexEntryContract {

    private val delegate: MelroDexEntryContract =
        (KoinHolder.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(null, { parametersOf() }, MelroDexEntryContract::class)

    /**
     * Built once when the object initializes and reused for every getRouteType call.
     */
    val navContext: NavDirectionContext = NavDirectionContext(EntryPoint.PRICE_DROP_ALERT, 2)

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override fun getRouteType() = navContext
    override val launchMode get() = delegate.launchMode
    override fun isNewTask() = delegate.isNewTask()
    override fun getPayload() = delegate.getPayload()

}
