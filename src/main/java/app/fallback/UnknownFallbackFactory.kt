package app.fallback

import adapters.EnumConverterBuilder

object UnknownFallbackFactory {
    /**
     * Builds an enum converter that maps unrecognised values to OTHER instead of failing.
     */
    fun unknownFallbackFactory(): EnumConverterBuilder<FallbackType> =
        EnumConverterBuilder.create(FallbackType::class.java)
            .withUnknownFallback(FallbackType.OTHER)
}
