/*
 * Converts one facet entry into a FacetFilter domain object. The facet name alone decides the
 * facet type and whether any scale values are produced: only "price" gets the PRICE type and a
 * scale unit.
 */
package com.jalnerio.data.api.search.model.response.filter.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.FacetDefinition
import domain.FacetDefinition.FacetSource
import domain.FacetDefinition.FacetType
import domain.FacetFilter
import domain.ScaleValue
import domain.ScaleValue.ScaleUnit
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class FacetConfig(
    @Json(name = "facet_name")
    val facet: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "manual_sort")
    val manualSort: Boolean? = null,
    @Json(name = "scales")
    val scales: List<Scale>? = null
) : DomainMappable<FacetFilter> {
    override fun mapToDomain(): FacetFilter {
        val definition = FacetDefinition(
            key = facet,
            label = label,
            source = FacetSource.QUERY,
            facetType = when (facet) {
                "price" -> FacetType.PRICE
                else -> FacetType.MULTI_CHOICE
            },
            scaleValues = when (val unit = scaleUnit) {
                // Without a unit, scales are dropped even when the JSON supplied them.
                null -> emptyList()
                else -> scales?.map {
                    ScaleValue(
                        key = it.facet,
                        unit = unit,
                        maxValue = it.maxValue
                    )
                } ?: emptyList()
            }
        )
        // An absent manual_sort is treated as false.
        return FacetFilter(
            definition = definition,
            manualSort = manualSort ?: false
        )
    }

    private val scaleUnit: ScaleUnit?
        get() = when (facet) {
            "price" -> ScaleUnit.PRICE
            else -> null
        }
}
