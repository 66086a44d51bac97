package content.images

import app.listing.ProductRecommendation

/**
 * Recommendations shown on the home screen.
 *
 * @param [recommendations] List of recommended products.
 * @param [timestamp] Time the recommendations were produced, if known.
 */
data class HomeRecommendations(
    val recommendations: List<List<ProductRecommendation>>,
    val timestamp: Long?,
)
