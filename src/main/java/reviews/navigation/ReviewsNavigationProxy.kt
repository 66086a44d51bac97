package reviews.navigation

import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.model6.Regular as RegularFlow
import navigation.ScreenDestination as NavigableProxy
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The implementation is resolved from the global Koin container with the flow parameters.
object ReviewsNavigationProxy : NavigableProxy(), OfferEventZ by GlobalContext.get().get<OfferEventZ>(
    parameters = { parametersOf(FlowParams(RegularFlow(), emptyMap())) }
)
