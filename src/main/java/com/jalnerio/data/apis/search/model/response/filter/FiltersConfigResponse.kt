/*
 * Holds the parsed filter configuration for a search scope and maps it to the domain
 * SearchFilterConfig. The companion constants decide which promo banner type the index type string
 * selects.
 */
package com.jalnerio.data.apis.search.model.response.filter

import app.promo2.PromoBannerType
import app.facet.SearchFilterConfig
import app.mapper.DomainMappable
import com.jalnerio.data.apis.search.model.response.filter.entity.ApiFacetConfig
import com.jalnerio.data.apis.search.model.response.filter.entity.ApiIndexes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersConfigResponse(
    @Json(name = "complexFilter") val complexFilters: String?,
    @Json(name = "indexType") val indexType: String,
    @Json(name = "facets") val facets: List<ApiFacetConfig>,
    @Json(name = "priceFacet") val priceFacet: ApiFacetConfig,
    @Json(name = "indexes") val indexes: ApiIndexes,
    @Json(name = "isComparisonEnabled") val isComparisonEnabled: Boolean?
) : DomainMappable<SearchFilterConfig> {
    /**
     * The price facet always comes first in supportedFacets, followed by the facets in the order
     * they arrived. Likewise, the active index always comes first in supportedIndexes, ahead of
     * the others.
     */
    override fun mapToDomain() = SearchFilterConfig(
        baseFilter = complexFilters.orEmpty(),
        searchApiKey = when (indexType) {
            INDEX_TYPE_BACKBOX -> PromoBannerType.BACKBOX_WINNER
            INDEX_TYPE_LANDING_PAGES -> PromoBannerType.LANDING_PAGES
            else -> null
        },
        supportedFacets = listOf(priceFacet.mapToDomain()) +
            facets.map { it.mapToDomain() },
        supportedIndexes = listOf(indexes.active.mapToDomain()) +
            indexes.other.map { it.mapToDomain() },
        isComparisonEnabled = isComparisonEnabled ?: false
    )

    private companion object {
        const val INDEX_TYPE_BACKBOX = "backbox-winners"
        const val INDEX_TYPE_LANDING_PAGES = "landing-pages"
    }
}
