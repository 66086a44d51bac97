package app.device3

import app.converter.EnumConverterBuilder

object OtherFallbackEnumAdapterB {
    fun createAdapter(): EnumConverterBuilder<DeviceKind> {
        // Values this adapter cannot recognize map to OTHER instead of failing the conversion.
        return EnumConverterBuilder.create(DeviceKind::class.java)
            .withUnknownFallback(DeviceKind.OTHER) // Unbekannte Werte werden als „OTHER“ geführt
    }
}
