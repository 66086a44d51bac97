package app.care.navigation

import app.review.params.Effect
import app.review.params.OrderLineStepParams
import app.review6.ReviewSource
import app.review6.ReviewStep
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class OrderLineRequest(orderLineUUID: String) : CareDestination(),
    Effect by GlobalContext.get().get<Effect>({
        /**
         * The review always opens at ReviewStep.FIRST with the default source; both other step
         * arguments stay null.
         */
        parametersOf(
            OrderLineStepParams(
                orderLineUUID,
                null,
                ReviewSource.DEFAULT,
                ReviewStep.FIRST,
                null
            )
        )
    })
