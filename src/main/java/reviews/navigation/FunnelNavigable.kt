/*
 * Builds the review funnel destination from a raw order line id, token and source, and takes its
 * Effect behaviour from the global Koin container.
 */
package reviews.navigation

import navigation.ScreenDestination as NavigableProxy
import app.review.params.Effect
import app.order.OrderLineUUID
import app.review.params.OrderLineStepParams
import app.review6.NoReviewBase
import app.review6.ReviewSource
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The string id is wrapped in OrderLineUUID and passed with NoReviewBase and a null last argument.
 * The lookup runs at construction.
 */
class FunnelNavigable(orderLineId: String, token: String?, source: ReviewSource) : NavigableProxy(),
    Effect by GlobalContext.get().get<Effect>(
        parameters = { parametersOf(OrderLineStepParams(OrderLineUUID(orderLineId), token, source, NoReviewBase, null)) }
    )
