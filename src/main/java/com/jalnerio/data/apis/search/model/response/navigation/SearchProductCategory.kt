/*
 * Describes one node of a search navigation category tree, including its nested children, and maps
 * that node to the domain SearchProductCategory2.
 */
package com.jalnerio.data.apis.search.model.response.navigation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.promo2.SearchProductCategory2
import com.jalnerio.data.apis.search.model.response.navigation.entity.SearchProductCategoryType

@JsonClass(generateAdapter = true)
data class SearchProductCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "children") val children: List<SearchProductCategory>,
    @Json(name = "tagline") val tagline: String?,
    @Json(name = "label") val label: String,
    @Json(name = "landing_id") val landingId: String,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "type") val type: SearchProductCategoryType
) : DomainMappable<SearchProductCategory2> {

    /**
     * Renames label to name, thumbnail to imageUrl and tagline to description. Children are not
     * carried into the domain object.
     */
    override fun mapToDomain() = SearchProductCategory2(
        id = id,
        name = label,
        imageUrl = thumbnail,
        landingId = landingId,
        type = type.mapToDomain(),
        description = tagline
    )
}
