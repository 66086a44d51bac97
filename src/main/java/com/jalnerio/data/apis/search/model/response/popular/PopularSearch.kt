/*
 * Holds one popular-search entry decoded from JSON and maps it to the domain item, with a null
 * title or image becoming an empty string while landingId stays required.
 */
package com.jalnerio.data.apis.search.model.response.popular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.promo2.PopularSearch2 as PopularSearchItem
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class PopularSearch(
    @Json(name = "title") val title: String? = "",
    @Json(name = "image") val image: String? = "",
    @Json(name = "landingId") val landingId: String
) : DomainMappable<PopularSearchItem> {
    override fun mapToDomain() =
        PopularSearchItem(title.orEmpty(), image.orEmpty(),
            landingId
        )
}
