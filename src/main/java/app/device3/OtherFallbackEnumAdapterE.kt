package app.device3

import com.squareup.moshi.adapters.EnumJsonAdapter

object OtherFallbackEnumAdapterE {
    fun createAdapter(): EnumJsonAdapter<Dimension> {
        // Values this adapter cannot recognize map to OTHER instead of failing the conversion.
        return EnumJsonAdapter.create(Dimension::class.java)
            .withUnknownFallback(Dimension.OTHER) // Nicht typische Dimensionswerte werden als „OTHER“ geführt
    }
}
