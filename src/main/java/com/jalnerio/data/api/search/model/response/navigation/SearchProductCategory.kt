/*
 * Describes one node of a search category tree whose children are nodes of the same type, and maps
 * the node to the domain ProductCategory.
 */
package com.jalnerio.data.api.search.model.response.navigation

import category.ProductCategory
import com.jalnerio.data.api.search.model.response.navigation.entity.SearchProductCategoryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class SearchProductCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "children") val children: List<SearchProductCategory>,
    @Json(name = "tagline") val tagline: String?,
    @Json(name = "label") val label: String,
    @Json(name = "landing_id") val landingId: Long,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "type") val type: SearchProductCategoryType
) : DomainMappable<ProductCategory> {
    /**
     * Arguments are positional and in a different order from the fields; thumbnail and tagline are
     * both String?, so a swap would not be caught. children is not passed on.
     */
    override fun mapToDomain() = ProductCategory(
        id,
        label,
        thumbnail,
        landingId,
        tagline,
        type.mapToDomain()
    )
}
