package app.device3

import com.squareup.moshi.adapters.EnumJsonAdapter

object OtherFallbackEnumAdapterB {
    fun createAdapter(): EnumJsonAdapter<DeviceKind> {
        // Values this adapter cannot recognize map to OTHER instead of failing the conversion.
        return EnumJsonAdapter.create(DeviceKind::class.java)
            .withUnknownFallback(DeviceKind.OTHER) // Unbekannte Werte werden als „OTHER“ geführt
    }
}
