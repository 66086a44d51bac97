/*
 * Builds a Moshi adapter for ServiceType that reads unrecognized names as UNKNOWN instead of
 * failing.
 */
package app.device3

import com.squareup.moshi.adapters.EnumJsonAdapter

object UnknownFallbackEnumAdapter {
    fun createAdapter(): EnumJsonAdapter<ServiceType> {
        return EnumJsonAdapter.create(ServiceType::class.java)
            .withUnknownFallback(ServiceType.UNKNOWN) // Für nicht erfasste Service-Typen
    }
}
