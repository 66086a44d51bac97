/*
 * Builds a Moshi adapter for WeightUnit that turns unrecognised JSON names into OTHER.
 */
package api.model

import com.squareup.moshi.adapters.EnumJsonAdapter

object OtherFallbackSerializers {

    fun create(): EnumJsonAdapter<WeightUnit> = EnumJsonAdapter
        .create(WeightUnit::class.java)
        .withUnknownFallback(WeightUnit.OTHER)
}
