/*
 * Supplies a Moshi enum adapter for FallbackCategory that decodes any unrecognised JSON value as
 * OTHER instead of failing.
 */
package app.fallback

import category.FallbackCategory
import com.squareup.moshi.adapters.EnumJsonAdapter

object UnknownFallbackFactory {
    fun unknownFallbackFactory(): EnumJsonAdapter<FallbackCategory> =
        EnumJsonAdapter.create(FallbackCategory::class.java)
            .withUnknownFallback(FallbackCategory.OTHER)
}
