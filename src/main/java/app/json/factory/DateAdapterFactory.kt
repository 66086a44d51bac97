package app.json.factory

import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Creates enum adapters for [ReviewCategory].
 */

object DateAdapterFactory {
    /**
     * Returns an adapter for [ReviewCategory] that falls back to [ReviewCategory.UNKOWN] for unknown values
     */
    fun create() = EnumJsonAdapter.create(ReviewCategory::class.java).withUnknownFallback(ReviewCategory.UNKOWN)
}
