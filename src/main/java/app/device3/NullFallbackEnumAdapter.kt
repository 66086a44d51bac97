package app.device3

import app.converter.EnumConverterBuilder

object NullFallbackEnumAdapter {
    fun createAdapter(): EnumConverterBuilder<ItemCondition> {
        // Values this adapter cannot recognize become null, so callers must handle a missing
        // condition.
        return EnumConverterBuilder.create(ItemCondition::class.java)
            .withUnknownFallback(null) // Kein Zustand bekannt → Feld leer lassen
    }
}
