/*
 * Route for JalmeDex built from the Koin builder with JalmeDexRoute params; it differs from the
 * delegate only in being restricted, and all instances are equal.
 */
package app.devices.destinations

import app.api.model.ApiModelBase as AuthIntentBuilder
import app.api.model.JalmeDexRoute
import app.api.model.Params as RouteParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Navigation members are delegated to the implementation registered in Koin.
class JalmeDexDestination : AuthIntentBuilder by GlobalContext.get().get<AuthIntentBuilder>(
	parameters = { parametersOf(RouteParams(JalmeDexRoute)) },
), ArrayCopyBase() {

	companion object {
		val instance = JalmeDexDestination()
	}

	// Overrides the delegate's value, so this route is flagged restricted while every other member
	// stays delegated.
	override val isRestricted = true

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is JalmeDexDestination
	}

	override fun hashCode() = 744106753

	override fun toString() = "JalmeDex"
}
