/*
 * Builds a Moshi adapter for PackageTypeDto that turns unrecognised JSON names into UNKNOWN.
 */
package api.model

import com.squareup.moshi.adapters.EnumJsonAdapter

object UnknownFallbackSerializers {

    fun create(): EnumJsonAdapter<PackageTypeDto> = EnumJsonAdapter
        .create(PackageTypeDto::class.java)
        .withUnknownFallback(PackageTypeDto.UNKNOWN)
}
