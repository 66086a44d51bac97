/*
 * Translates recommendation slots from the listing package into the card type of the same name,
 * one to one, and supplies a Moshi enum adapter for those card types.
 */
package app.crosssell

import app.listing.RecommendationSlot
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Maps [RecommendationSlot] values to [RecommendationType].
 */
object CardTypeMapper {

    /** Adapter for [RecommendationType] that reads unknown values as null. */
    fun typeAdapter(): EnumJsonAdapter<RecommendationType> =
        EnumJsonAdapter.create(RecommendationType::class.java).withUnknownFallback(null)

    /**
     * The when has no else branch, so if a new slot value is added, this stops compiling until the
     * new value gets a mapping.
     */
    fun RecommendationSlot.mapToCardType(): RecommendationType =
        when (this) {
            RecommendationSlot.COUSINS -> RecommendationType.COUSINS
            RecommendationSlot.CROSS_SELL_WEB -> RecommendationType.CROSS_SELL_WEB
            RecommendationSlot.CROSS_SELL_TWO -> RecommendationType.CROSS_SELL_TWO
            RecommendationSlot.CROSS_SELL_PROTECTION -> RecommendationType.CROSS_SELL_PROTECTION
            RecommendationSlot.RECENTLY_VIEWED -> RecommendationType.RECENTLY_VIEWED
            RecommendationSlot.BUNDLE -> RecommendationType.BUNDLE
        }
}
