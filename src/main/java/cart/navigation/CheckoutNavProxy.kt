/*
 * Keeps one shared checkout route: the interface's members go to the instance the global container
 * returns when the object is first initialised, except routeType, which gives a fixed checkout
 * shortcut direction.
 */
package cart.navigation

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase
import app.nav.context.NavDirectionContext
import entry.CheckoutFlowDestination
import app.navigation7.ShortcutDestination

// The delegate is resolved from the global container without parameters.
object CheckoutNavProxy : ArrayCopyBase(), CheckoutFlowDestination by (
    GlobalContext.get().get<CheckoutFlowDestination>(CheckoutFlowDestination::class, null, ArrayCopyThunk(18, arrayOf<Any?>()) as ParametersDefinition) as CheckoutFlowDestination
) {
    /**
     * Built once with the object, so every routeType read returns this same instance.
     */
    private val checkoutDescriptor = NavDirectionContext(ShortcutDestination.CHECKOUT)

    override val routeType: NavDirectionContext
        get() = checkoutDescriptor
}
