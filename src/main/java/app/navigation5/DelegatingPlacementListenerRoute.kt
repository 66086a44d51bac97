package app.navigation5

import app.nav.market.ArrayCopyBase
import app.recommendations.PlacementListener
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Route that delegates to the [PlacementListener] resolved from Koin.
 */
object DelegatingPlacementListenerRoute :
    ArrayCopyBase(),
    PlacementListener by GlobalContext.get().get<PlacementListener>(
        parameters = { parametersOf() },
    )
