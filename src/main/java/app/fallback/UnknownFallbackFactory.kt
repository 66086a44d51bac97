package app.fallback

import com.squareup.moshi.adapters.EnumJsonAdapter

object UnknownFallbackFactory {
    /**
     * Builds an enum converter that maps unrecognised values to OTHER instead of failing.
     */
    fun unknownFallbackFactory(): EnumJsonAdapter<FallbackType> =
        EnumJsonAdapter.create(FallbackType::class.java)
            .withUnknownFallback(FallbackType.OTHER)
}
