package app.device3

import com.squareup.moshi.adapters.EnumJsonAdapter

object OtherFallbackEnumAdapterC {
    fun createAdapter(): EnumJsonAdapter<IconKind> {
        // Values this adapter cannot recognize become OTHER instead of an error.
        return EnumJsonAdapter.create(IconKind::class.java)
            .withUnknownFallback(IconKind.OTHER) // Unbekannte Werte werden als „OTHER“ geführt
    }
}
