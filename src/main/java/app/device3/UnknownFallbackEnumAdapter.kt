package app.device3

import app.converter.EnumConverterBuilder

object UnknownFallbackEnumAdapter {
    fun createAdapter(): EnumConverterBuilder<ServiceType> {
        // Values this adapter cannot recognize map to UNKNOWN instead of an error.
        return EnumConverterBuilder.create(ServiceType::class.java)
            .withUnknownFallback(ServiceType.UNKNOWN) // Für nicht erfasste Service-Typen
    }
}
