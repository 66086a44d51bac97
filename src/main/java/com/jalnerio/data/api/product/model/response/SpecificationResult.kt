/*
 * Holds one specification read from JSON, taking label from "display", type from "field" and
 * values from "values", each with a default when absent; mapToDomain keeps only each value's
 * label.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainMappable
import app.device3.Dimension
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import specification.Specification

@JsonClass(generateAdapter = true)
data class SpecificationResult(
    @Json(name = "display")
    val label: String = "",
    @Json(name = "field")
    val type: Dimension = Dimension.OTHER,
    @Json(name = "values")
    val values: List<SpecificationValue> = listOf()
) : DomainMappable<Specification> {
    override fun mapToDomain(): Specification = Specification(
        label = label,
        type = type.mapToDomain(),
        values = values.map { it.label }
    )
}
