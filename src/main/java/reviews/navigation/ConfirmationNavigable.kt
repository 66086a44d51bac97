/*
 * Describes the review confirmation screen as a navigation destination. Its Action behaviour comes
 * from an object the global Koin container builds out of the five constructor values, which are
 * wrapped in AverageRatingParams.
 */
package reviews.navigation

import navigation.ScreenDestination as NavigableProxy
import app.order.OrderLineUUID
import app.review.params.Action
import app.review.params.AverageRatingParams
import app.review6.ReviewProductInfo
import app.review6.ReviewSource
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The delegate is resolved once, when the object is built, so Koin must already be started.
 * equals, hashCode and copy see only the five properties, and copy resolves a fresh delegate.
 */
data class ConfirmationNavigable(
    val orderLineId: OrderLineUUID,
    val token: String?,
    val source: ReviewSource,
    val productInfo: ReviewProductInfo,
    val averageRating: Double
) : NavigableProxy(), Action by GlobalContext.get().get<Action>(
    parameters = {
        parametersOf(
            AverageRatingParams(
                orderLineId = orderLineId,
                token = token,
                source = source,
                productInfo = productInfo,
                averageRating = averageRating
            )
        )
    }
) {

    // Printed under the short name "Confirmation".
    override fun toString(): String =
        "Confirmation(orderLineId=$orderLineId, token=$token, source=$source, " +
            "productInfo=$productInfo, averageRating=$averageRating)"
}
