package app.navigation.insurance

import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.koin.runKoin
import app.model6.Swap as SwapFlow
import app.model6.SwapOrigin
import app.nav.market.ArrayCopyBase

/**
 * Navigation destination for the swap flow, opened from the product options.
 *
 * @param navParam [FlowParams] handed to the screen and to the [OfferEventZ] resolved through Koin
 */
data class Swap(
    val navParam: FlowParams = FlowParams(
        flowType = SwapFlow(SwapOrigin.PRODUCT_OPTIONS),
    ),
) : OfferEventZ by runKoin(navParam), ArrayCopyBase()
