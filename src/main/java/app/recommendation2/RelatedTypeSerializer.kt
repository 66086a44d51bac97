/*
 * Serializes RecommendationModel as a plain string holding its model value. On decoding, strings
 * that match RelatedProducts or BoughtTogether return those shared instances, and any other string
 * becomes a new RecommendationModel.
 */
package app.recommendation2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import recommendation.RecommendationModel

class RelatedTypeSerializer : KSerializer<RecommendationModel> {
  override val descriptor: SerialDescriptor = String.serializer().descriptor

  override fun deserialize(decoder: Decoder): RecommendationModel {
    return when (val model = decoder.decodeString()) {
      RecommendationModel.RelatedProducts.model -> RecommendationModel.RelatedProducts
      RecommendationModel.BoughtTogether.model -> RecommendationModel.BoughtTogether
      else -> RecommendationModel(model)
    }
  }

  override fun serialize(
    encoder: Encoder,
    value: RecommendationModel,
  ) {
    // Writing only the model string lets decoding map the known values back to their shared
    // instances.
    encoder.encodeString(value.model)
  }
}
