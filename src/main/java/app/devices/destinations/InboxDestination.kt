/*
 * Inbox destination backed by a Koin-resolved marker fetched with no parameters; every instance
 * equals every other and hashes to one constant.
 */
package app.devices.destinations

import app.api.model.ApiModelMarker
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Navigation members are delegated to the implementation registered in Koin.
class InboxDestination : ApiModelMarker by GlobalContext.get().get<ApiModelMarker>(
	parameters = { parametersOf() },
), ArrayCopyBase() {

	companion object {
		val instance = InboxDestination()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is InboxDestination
	}

	// A fixed value keeps hash consistent with equals, which ignores state.
	override fun hashCode() = -967533997

	override fun toString() = "Inbox"
}
