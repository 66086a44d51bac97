package buyback.funnel

import app.buyback.params.BuyBackFunnelDestination
import app.buyback.params.FlowParams
import app.nav.Destination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Buyback funnel destination; its behaviour comes from the Koin-provided implementation
 * built with [navParam].
 */
data class BuyBackFunnel(
    override val navParam: FlowParams
) : Destination(),
    BuyBackFunnelDestination by GlobalContext.get().get(parameters = { parametersOf(navParam) })
