/*
 * Builds a Moshi enum adapter for IdentityType that reads unrecognized JSON values as UNKNOWN.
 */
package json.adapters

import com.squareup.moshi.adapters.EnumJsonAdapter as EnumConverterBuilder

object AdapterFactories {

    @JvmStatic
    fun createAdapterFactory() =
        EnumConverterBuilder.create(IdentityType::class.java).withUnknownFallback(IdentityType.UNKNOWN)

}
