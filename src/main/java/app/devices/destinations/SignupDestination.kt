/*
 * Signup flow destination that takes its members from the Koin-resolved checkout destination but
 * replaces the route context with one built from the originating shortcut.
 */
package app.devices.destinations

import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation7.ShortcutDestination
import entry.CheckoutFlowDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Navigation members are delegated to the implementation registered in Koin.
class SignupDestination(
	val origin: ShortcutDestination,
) : CheckoutFlowDestination by GlobalContext.get().get<CheckoutFlowDestination>(
	parameters = { parametersOf() },
), ArrayCopyBase() {

	// Evaluated once when built; origin is also the only field compared in equals and hash.
	override val routeType = NavDirectionContext(origin)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SignupDestination) return false
		return origin == other.origin
	}

	override fun hashCode() = origin.hashCode()

	override fun toString() = "Signup(origin=$origin)"
}
