package app.json.factory

import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Creates enum adapters for [RatingRange].
 */

object FallbackAdapterFactory {
    /**
     * Returns an adapter for [RatingRange] that falls back to [RatingRange.UNKOWN] for unknown values
     */
    fun create() = EnumJsonAdapter.create(RatingRange::class.java).withUnknownFallback(RatingRange.UNKOWN)
}
