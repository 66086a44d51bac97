/*
 * A Destination that keeps the ShortcutDestination that opened it. CheckoutFlowDestination calls
 * forward to an instance taken from Koin at construction, so Koin must be started first.
 */
package app.nav

import org.koin.core.context.GlobalContext
import app.nav.context.NavDirectionContext
import app.navigation7.ShortcutDestination
import entry.CheckoutFlowDestination

public class SignUpRoute(
    public val origin: ShortcutDestination
) : Destination(), CheckoutFlowDestination by GlobalContext.get().get<CheckoutFlowDestination>() {
    override val routeType: NavDirectionContext = NavDirectionContext(origin)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpRoute) return false

        // Identity check, so equal but distinct origin objects make the routes unequal.
        return origin === other.origin
    }

    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String = "SignUp(origin=$origin)"
}
