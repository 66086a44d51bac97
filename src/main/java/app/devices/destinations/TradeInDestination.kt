/*
 * Trade-in destination whose members come from the Koin-resolved event source built from the flow
 * params; those params also serve as its parcelable and define equality, hash and text form.
 */
package app.devices.destinations

import android.os.Parcelable
import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Navigation members are delegated to the implementation registered in Koin.
class TradeInDestination(
    val navParam: FlowParams,
) : ArrayCopyBase(), OfferEventZ by GlobalContext.get().get<OfferEventZ>(
    parameters = { parametersOf(navParam) },
) {

    // Overrides the delegate so the flow params themselves are handed out as parcelable.
    override val parcelable: Parcelable
        get() = navParam

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInDestination) return false
        return navParam == other.navParam
    }

    override fun hashCode() = navParam.hashCode()

    override fun toString() = "TradeIn(navParam=$navParam)"
}
