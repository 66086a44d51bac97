package cart.navigation

import app.arrays.ArrayCopyThunk
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import app.nav.context.NavDirectionContext
import entry.CheckoutFlowDestination
import koin.registry.ScopeRegistry
import app.navigation7.ShortcutDestination

// The delegate is resolved from the global container without parameters.
object CheckoutNavProxy : ArrayCopyBase(), CheckoutFlowDestination by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(18, arrayOf<Any?>()), CheckoutFlowDestination::class) as CheckoutFlowDestination
) {
    /**
     * Built once per object, so every read of the descriptor returns the same checkout direction.
     */
    private val checkoutDescriptor = NavDirectionContext(ShortcutDestination.CHECKOUT)

    /**
     * Overrides the delegate's descriptor so this proxy always reports the checkout shortcut,
     * whatever the resolved destination returns.
     */
    override val routeType: NavDirectionContext
        get() = checkoutDescriptor
}
