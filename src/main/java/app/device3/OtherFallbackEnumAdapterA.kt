package app.device3

import app.converter.EnumConverterBuilder

object OtherFallbackEnumAdapterA {
    fun createAdapter(): EnumConverterBuilder<ConnectorType> {
        // Values this adapter cannot recognize map to OTHER instead of failing the conversion.
        return EnumConverterBuilder.create(ConnectorType::class.java)
            .withUnknownFallback(ConnectorType.OTHER) // Ersatzstück für unbekannte Steckertypen
    }
}
