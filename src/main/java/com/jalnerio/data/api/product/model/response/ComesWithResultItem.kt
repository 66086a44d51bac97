package com.jalnerio.data.api.product.model.response

import I8.ComesWithItemDomain
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import X8.DomainItem
import X8.Mappable
import i6.ApiComesWithType

/**
 * Type is required; text may be null or absent, and absent yields an empty string.
 */
@JsonClass(generateAdapter = true)
data class ComesWithResultItem(
    @Json(name = "type")
    val type: ApiComesWithType,

    @Json(name = "text")
    val text: String? = "",
) : Mappable<DomainItem> {

    /**
     * Same mapping that ComesWithResult applies to each item inline.
     */
    override fun mapToDomain(): DomainItem = ComesWithItemDomain(type.mapToDomain(), text)
}
