/*
 * Chooses which identity goes with recommendation requests: the customer id when there is one,
 * otherwise a session id. No identity is sent unless the client's stored state is opted in.
 */
package app.repository2

import app.listing.RecommendationIdParams
import app.listing.TrackingIdKey

class RecommendationIdParamsUseCase(
    private val recommendationsIdProvider: CustomerAndSessionIdProvider
) : RecommendationRequestIdParamsUseCase {

    override operator fun invoke(): RecommendationIdParams? {
        val client = recommendationsIdProvider.client
        val hasCustomerIdsOptIn = client.storage.value.isOptIn
        // Without opt-in, userId is forced to null, so an opted-out client can never reach the
        // customer branch.
        val userId = client.userId.takeIf { hasCustomerIdsOptIn }
        // getOrCreateSessionId is only called when opted in, so an opted-out client never gets a
        // session id created.
        val sessionId = if (client.storage.value.isOptIn) client.getOrCreateSessionId() else null
        // When both ids exist, the customer id wins. The result is null only when the client is
        // opted out or no id is available.
        return when {
            userId != null ->
                RecommendationIdParams(identity = userId, identityRepository = TrackingIdKey.CUSTOMER_ID.value)
            sessionId != null ->
                RecommendationIdParams(identity = sessionId, identityRepository = TrackingIdKey.SESSION_ID.value)
            else -> null
        }
    }
}
