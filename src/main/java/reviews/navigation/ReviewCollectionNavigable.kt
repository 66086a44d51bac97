/*
 * Destination for the rating step: flow, order line id and source go into RateParams, and Koin
 * supplies the Event delegate at construction.
 */
package reviews.navigation

import navigation.ScreenDestination as NavigableProxy
import app.review.params.Event
import app.review.params.RateParams
import app.review6.ReviewSource
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ReviewCollectionNavigable(
    flow: Int,
    orderLineId: String,
    source: ReviewSource
) : NavigableProxy(), Event by GlobalContext.get().get<Event>(
    parameters = { parametersOf(RateParams(flow, orderLineId, source)) }
)
