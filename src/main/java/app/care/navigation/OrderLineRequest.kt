package app.care.navigation

import app.review.params.Effect
import app.review.params.OrderLineStepParams
import app.review6.ReviewSource
import app.order.OrderLineUUID
import app.review6.NoReviewBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The care destinations' base (CareDestination) is BaseResourceProvider, as Web's.
class OrderLineRequest(orderLineUUID: String) : BaseResourceProvider(),
    Effect by GlobalContext.get().get<Effect>(parameters = {
        /**
         * The review always opens at the funnel's default origin (NoReviewBase, the first step) with
         * the default source; both other step arguments stay null.
         */
        parametersOf(
            OrderLineStepParams(
                OrderLineUUID(orderLineUUID),
                null,
                ReviewSource.DEFAULT,
                NoReviewBase,
                null
            )
        )
    })
