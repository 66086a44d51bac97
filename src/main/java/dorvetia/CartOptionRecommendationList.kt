/*
 * Recommendation state carrying shared-component ProductRecommendationBlock items rather than this
 * package's CartOptionRecommendationBlock type.
 */
package dorvetia

import com.jalnerio.shared.components.recommendation.ProductRecommendationBlock

data class CartOptionRecommendationList(
    val recommendations: List<ProductRecommendationBlock>
) : CartOptionRecommendationState() {

    override fun toString(): String = "RecommendationList(recommendations=$recommendations)"
}
