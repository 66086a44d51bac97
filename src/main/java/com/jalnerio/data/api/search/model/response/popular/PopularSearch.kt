/*
 * Holds one popular-search entry read from JSON and converts it to the domain PopularSearchItem,
 * turning a null search or thumbnail into an empty string.
 */
package com.jalnerio.data.api.search.model.response.popular

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import search.PopularSearchItem

@JsonClass(generateAdapter = true)
data class PopularSearch(
    @Json(name = "search") val search: String? = "",
    @Json(name = "thumbnail") val thumbnail: String? = "",
) : DomainMappable<PopularSearchItem> {

    override fun mapToDomain(): PopularSearchItem = PopularSearchItem(
        search = search.orEmpty(),
        thumbnail = thumbnail.orEmpty()
    )
}
