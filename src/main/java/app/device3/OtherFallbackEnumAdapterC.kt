package app.device3

import app.converter.EnumConverterBuilder

object OtherFallbackEnumAdapterC {
    fun createAdapter(): EnumConverterBuilder<IconKind> {
        // Values this adapter cannot recognize become OTHER instead of an error.
        return EnumConverterBuilder.create(IconKind::class.java)
            .withUnknownFallback(IconKind.OTHER) // Unbekannte Werte werden als „OTHER“ geführt
    }
}
