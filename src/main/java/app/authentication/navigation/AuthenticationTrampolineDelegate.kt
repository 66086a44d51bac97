package app.authentication.navigation

import app.nav.market.ArrayCopyBase
import app.nav.context.NavDirectionContext
import app.feature.contract.EntryPoint
import app.feature.contract.ScreenContract
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The route type is fixed to AUTHENTICATION. Every other answer is forwarded to a ScreenContract
 * taken from Koin.
 */
object AuthenticationTrampolineDelegate : ArrayCopyBase(), ScreenContract {
    /**
     * Runs when the object is first used, so Koin must be started before then. Otherwise this
     * throws IllegalStateException.
     */
    private val delegate: ScreenContract = GlobalContext.get().get(parameters = { parametersOf() })

    override val routeType = NavDirectionContext(EntryPoint.AUTHENTICATION)

    override val launchMode get() = delegate.launchMode

    override val payload get() = delegate.payload

    override val categories get() = delegate.categories

    override val isNewTask get() = delegate.isNewTask

    override val isRestricted get() = delegate.isRestricted
}
