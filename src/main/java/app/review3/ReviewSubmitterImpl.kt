/*
 * Requests a buyback quote from the repository. When the request succeeds, it reports three
 * analytics events for the resulting order and returns the order id. Failures are passed back
 * unchanged, and no events are tracked for them.
 */
package app.review3

import app.analytics8.FlowOrigin
import app.buyback6.BuybackRepository
import buyback.events.GenerateBuybackCommissionEvent
import buyback.events.GenerateBuybackEvent
import buyback.events.GenerateLeadEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter

class ReviewSubmitterImpl(
    private val repository: BuybackRepository,
    private val analyticsRouter: AnalyticsRouter,
) : ReviewSubmitter {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submit")
    override suspend fun submit(
        hwid: String,
        reference: String,
        shortId: String,
        painting: String,
        origin: FlowOrigin,
    ): Result<String> {

        val outcome = repository.fetchQuote(hwid = hwid, reference = reference, shortId = shortId, null)

        // Each event uses the order id value as its transaction id. The lead event carries price
        // and origin, the buyback event adds painting and estimated commission, and the commission
        // event carries only the commission.
        outcome.onSuccess { result ->
            val transactionId = result.orderId.value

            analyticsRouter.trackEvent(GenerateLeadEvent(transactionId, result.price, origin))
            analyticsRouter.trackEvent(
                GenerateBuybackEvent(transactionId, painting, result.price, result.estimatedCommission)
            )
            analyticsRouter.trackEvent(
                GenerateBuybackCommissionEvent(transactionId, result.estimatedCommission)
            )
        }
        return outcome.map { it.orderId.value }
    }
}
