package app.authentication.navigation

import app.nav.market.ArrayCopyBase
import app.nav.context.NavDirectionContext
import app.koin.KoinHolder
import app.feature.contract.ButtonVariation
import app.feature.contract.FeatureContract
import org.koin.core.parameter.parametersOf

/**
 * The route type is fixed to AUTHENTICATION. Every other answer is forwarded to a FeatureContract
 * taken from Koin.
 */
object AuthenticationTrampolineDelegate : ArrayCopyBase(), FeatureContract {
    /**
     * Runs when the object is first used, so Koin must be started before then. Otherwise this
     * throws IllegalStateException.
     */
    private val delegate: FeatureContract = (KoinHolder.application
        ?: throw IllegalStateException("KoinApplication has not been started"))
        .koin.rootScope.get(null) { parametersOf() }

    private val routeType = NavDirectionContext(ButtonVariation.AUTHENTICATION)

    override fun getRouteType() = routeType

    override fun getLaunchMode() = delegate.getLaunchMode()

    override fun getPayload() = delegate.getPayload()

    override fun getCategories() = delegate.getCategories()

    override fun isNewTask() = delegate.isNewTask()

    override fun isRestricted() = delegate.isRestricted()
}
