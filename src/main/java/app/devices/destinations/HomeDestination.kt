/*
 * Home route whose navigation behaviour comes from the Koin builder resolved with HomeRoute
 * params; all instances count as equal.
 */
package app.devices.destinations

import app.api.model.ApiModelBase as AuthIntentBuilder
import app.api.model.HomeRoute
import app.api.model.Params as RouteParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Navigation members are delegated to the implementation registered in Koin.
class HomeDestination : AuthIntentBuilder by GlobalContext.get().get<AuthIntentBuilder>(
	parameters = { parametersOf(RouteParams(HomeRoute)) },
), ArrayCopyBase() {

	companion object {
		/**
		 * Shared instance, created on first companion access, which requires Koin to be running.
		 */
		val instance = HomeDestination()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is HomeDestination
	}

	override fun hashCode() = -1139617934

	override fun toString() = "Home"
}
