/*
 * Route to device details whose navigation behaviour comes from the Koin-registered builder,
 * fetched with DeviceDetailsRoute params each time an instance is built; all instances are
 * interchangeable.
 */
package app.devices.destinations

import app.api.model.ApiModelBase as AuthIntentBuilder
import app.api.model.DeviceDetailsRoute
import app.api.model.Params as RouteParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Navigation members are delegated to the implementation registered in Koin.
class DeviceDetailsDestination : AuthIntentBuilder by GlobalContext.get().get<AuthIntentBuilder>(
	parameters = { parametersOf(RouteParams(DeviceDetailsRoute)) },
), ArrayCopyBase() {

	companion object {
		/**
		 * Built on first companion access, so Koin must already be started by then.
		 */
		val instance = DeviceDetailsDestination()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is DeviceDetailsDestination
	}

	override fun hashCode() = -68347431

	override fun toString() = "DeviceDetails"
}
