/*
 * Builds a Moshi adapter for AccessoryType that reads any unrecognized name as OTHER instead of
 * failing.
 */
package app.device3

import com.squareup.moshi.adapters.EnumJsonAdapter

object OtherFallbackEnumAdapterD {
    fun createAdapter(): EnumJsonAdapter<AccessoryType> {
        return EnumJsonAdapter.create(AccessoryType::class.java)
            .withUnknownFallback(AccessoryType.OTHER) // Ausweichkategorie für nicht standardisierte Zubehörteile
    }
}
