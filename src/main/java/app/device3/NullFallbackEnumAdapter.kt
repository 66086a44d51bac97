package app.device3

import com.squareup.moshi.adapters.EnumJsonAdapter

object NullFallbackEnumAdapter {
    fun createAdapter(): EnumJsonAdapter<ItemCondition> {
        // Values this adapter cannot recognize become null, so callers must handle a missing
        // condition.
        return EnumJsonAdapter.create(ItemCondition::class.java)
            .withUnknownFallback(null) // Kein Zustand bekannt → Feld leer lassen
    }
}
