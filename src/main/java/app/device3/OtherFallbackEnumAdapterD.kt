package app.device3

import app.converter.EnumConverterBuilder

object OtherFallbackEnumAdapterD {
    fun createAdapter(): EnumConverterBuilder<AccessoryType> {
        // Values this adapter cannot recognize map to OTHER instead of failing the conversion.
        return EnumConverterBuilder.create(AccessoryType::class.java)
            .withUnknownFallback(AccessoryType.OTHER) // Ausweichkategorie für nicht standardisierte Zubehörteile
    }
}
