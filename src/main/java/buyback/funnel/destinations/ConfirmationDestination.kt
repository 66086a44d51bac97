/*
 * Stands for the buyback confirmation screen: Koin resolves an OfferEventK, given these
 * BuybackParams unchanged.
 */
package buyback.funnel.destinations

import app.nav.market.ArrayCopyBase
import app.buyback.params.BuybackParams
import app.buyback.params.OfferEventK
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the implementation registered in Koin.
internal data class ConfirmationDestination(val params: BuybackParams) : ArrayCopyBase(), OfferEventK by GlobalContext.get().get(parameters = {
    parametersOf(
        params
    )
}) {
    // Prints only params, under the short name Confirmation.
    override fun toString(): String = "Confirmation(params=$params)"
}
