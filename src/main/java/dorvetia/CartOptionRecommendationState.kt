package dorvetia

/**
 * State of the cart option recommendations: empty, or the list of recommendation blocks.
 */
sealed class CartOptionRecommendationState
