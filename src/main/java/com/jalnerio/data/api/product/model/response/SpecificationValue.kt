package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Un model JSON représentant la valeur d'une [Specification].
 */
@JsonClass(generateAdapter = true)
data class SpecificationValue(
    @Json(name = "label")
    val label: String = ""
)
