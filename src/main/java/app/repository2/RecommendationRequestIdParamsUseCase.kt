package app.repository2

import app.listing.RecommendationIdParams

/**
 * The id the recommendation requests identify the user by (customer id, else session id); null when
 * the user has not opted in to customer ids.
 */
interface RecommendationRequestIdParamsUseCase {
    operator fun invoke(): RecommendationIdParams?
}
