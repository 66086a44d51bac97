package content.images

/**
 * Recommendations shown on the home screen.
 *
 * @param [recommendations] List of recommended products.
 * @param [timestamp] Time the recommendations were produced, if known.
 */
data class HomeRecommendations(
    val recommendations: List<Any>,
    val timestamp: Long?,
)
