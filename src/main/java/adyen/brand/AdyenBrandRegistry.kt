package adyen.brand

import app.converter.EnumConverterBuilder

object AdyenBrandRegistry {
    /**
     * Values with no matching SenderType constant are mapped to SenderType.UNKNOWN.
     */
    fun create() = EnumConverterBuilder.withEnum(SenderType::class.java)
        .withUnknownFallback(SenderType.UNKNOWN)
}
