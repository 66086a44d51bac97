/*
 * Holds one specification value label, which defaults to an empty string when the key is absent.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecificationValue(

    @Json(name = "label")
    val label: String = "",
)
