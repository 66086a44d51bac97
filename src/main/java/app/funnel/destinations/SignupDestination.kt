/*
 * Describes navigation to sign-up from a shortcut origin. Checkout-flow members come from the
 * injected delegate, and the route context wraps the origin.
 */
package app.funnel.destinations

import app.navigation7.ShortcutDestination
import app.nav.context.EventHandler
import app.nav.context.NavDirectionContext
import entry.CheckoutFlowDestination

class SignupDestination(
    private val origin: ShortcutDestination
) : EventHandler, CheckoutFlowDestination by inject() {
    override val routeType: NavDirectionContext = NavDirectionContext(origin = origin)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignupDestination) return false

        // Compares origins by reference, so two destinations match only when they share one origin
        // object. The hashCode below stays consistent with this.
        return origin === other.origin
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "Signup(origin=" + origin + ")"
    }
}
