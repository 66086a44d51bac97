/*
 * Turns the decoded filter configuration into a SearchFilters domain object. Numeric filter rows
 * and refinement lists are flattened into one FilterItem list, with numeric rows first. Each facet
 * and index entry is converted by its own mapToDomain.
 */
package com.jalnerio.data.api.search.model.response.filter

import com.jalnerio.data.api.search.model.response.filter.entity.FacetConfig
import com.jalnerio.data.api.search.model.response.filter.entity.IndexConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.FilterItem
import domain.SearchFilters
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class FiltersConfigResponse(
    @Json(name = "refinements")
    val refinements: Map<String, List<String>>,
    @Json(name = "numeric_filters")
    val numericFilters: List<List<Any>>,
    @Json(name = "facets")
    val facets: List<FacetConfig>,
    @Json(name = "indexes")
    val indexes: List<IndexConfig>
) : DomainMappable<SearchFilters> {
    override fun mapToDomain(): SearchFilters {
        // Each row is read by position as key, score and a list of numeric strings, so ["k", "s",
        // ["3", "7"]] yields values [3, 7]. A shorter row or other element types throw.
        val numericFilters = numericFilters.map {
            FilterItem(
                key = it.first() as String,
                score = it[1] as String,
                values = (it[2] as List<String>).map(String::toInt)
            )
        }
        // Refinements have no score, so an empty string fills that slot.
        val listRefinements = refinements.map { FilterItem(key = it.key, score = "", values = it.value) }
        val filterItems = numericFilters + listRefinements
        val facetFilters = facets.map { it.mapToDomain() }
        val indexFilters = indexes.map { it.mapToDomain() }
        return SearchFilters(
            filterItems = filterItems,
            facetFilters = facetFilters,
            indexFilters = indexFilters
        )
    }
}
