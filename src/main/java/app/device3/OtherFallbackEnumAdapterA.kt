/*
 * Builds a Moshi adapter for ConnectorType that reads unrecognized names as OTHER instead of
 * failing.
 */
package app.device3

import com.squareup.moshi.adapters.EnumJsonAdapter

object OtherFallbackEnumAdapterA {
    fun createAdapter(): EnumJsonAdapter<ConnectorType> {
        return EnumJsonAdapter.create(ConnectorType::class.java)
            .withUnknownFallback(ConnectorType.OTHER) // Ersatzstück für unbekannte Steckertypen
    }
}
