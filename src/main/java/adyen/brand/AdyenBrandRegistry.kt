/*
 * Builds a Moshi SenderType adapter that maps unrecognized JSON values to UNKNOWN.
 */
package adyen.brand

import com.squareup.moshi.adapters.EnumJsonAdapter

object AdyenBrandRegistry {
    fun create() = EnumJsonAdapter.create(SenderType::class.java)
        .withUnknownFallback(SenderType.UNKNOWN)
}
