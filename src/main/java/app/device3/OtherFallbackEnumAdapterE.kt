package app.device3

import app.converter.EnumConverterBuilder

object OtherFallbackEnumAdapterE {
    fun createAdapter(): EnumConverterBuilder<Dimension> {
        // Values this adapter cannot recognize map to OTHER instead of failing the conversion.
        return EnumConverterBuilder.create(Dimension::class.java)
            .withUnknownFallback(Dimension.OTHER) // Nicht typische Dimensionswerte werden als „OTHER“ geführt
    }
}
