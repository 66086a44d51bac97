/*
 * Sync destination keyed by journey params, which are passed to Koin to resolve its delegate and
 * also drive equality, hash and text form.
 */
package app.devices.destinations

import app.auth4.JourneyParams
import app.auth4.SessionTokenStore
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Navigation members are delegated to the implementation registered in Koin.
class DevicesSyncDestination(val params: JourneyParams) : ArrayCopyBase(),
    SessionTokenStore by GlobalContext.get().get<SessionTokenStore>(
        parameters = { parametersOf(params) },
    ) {

    // Destinations with equal params match even though each holds its own delegate.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevicesSyncDestination) return false
        return params == other.params
    }

    override fun hashCode() = params.hashCode()

    override fun toString() = "DevicesSync(params=$params)"
}
