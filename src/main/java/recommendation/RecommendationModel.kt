/*
 * Wraps a recommendation model name in a serializable data class with two predefined instances;
 * equality and hashing depend only on the model string.
 */
package recommendation

import app.recommendation2.RelatedTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Serialization uses RelatedTypeSerializer rather than a generated serializer.
 */
@Serializable(with = RelatedTypeSerializer::class)
data class RecommendationModel(val model: String) {
    companion object {
        val RelatedProducts: RecommendationModel = RecommendationModel("related-products")
        val BoughtTogether: RecommendationModel = RecommendationModel("bought-together")
    }
    override fun toString(): String {
        return "RecommendationModel(model=$model)"
    }
}
