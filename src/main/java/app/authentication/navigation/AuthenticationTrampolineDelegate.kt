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

    override val routeType = NavDirectionContext(ButtonVariation.AUTHENTICATION)

    override val launchMode get() = delegate.launchMode

    override val payload get() = delegate.payload

    override val categories get() = delegate.categories

    override val isNewTask get() = delegate.isNewTask

    override val isRestricted get() = delegate.isRestricted
}
