/*
 * Holds one specification entry read from the JSON display, field and values keys, each with a
 * default when absent, and converts it to the domain SpecificationGroup.
 */
package com.jalnerio.data.apis.product.model.response

import app.catalog.model.SpecificationGroup as SpecificationDomain
import app.device3.Dimension
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecificationResult(
    @Json(name = "display")
    val label: String = "",

    @Json(name = "field")
    val type: Dimension = Dimension.OTHER,

    @Json(name = "values")
    val values: List<SpecificationValue> = emptyList()
) : DomainMappable<SpecificationDomain> {
    /**
     * Only each value's label reaches the domain, so value is the list of those labels in input
     * order; a missing field is Dimension.OTHER before it is mapped.
     */
    override fun mapToDomain(): SpecificationDomain = SpecificationDomain(
        label = label,
        type = type.mapToDomain(),
        value = values.map { it.label }
    )
}
