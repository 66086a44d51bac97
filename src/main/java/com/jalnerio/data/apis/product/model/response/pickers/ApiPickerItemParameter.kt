/*
 * Holds an optional grade for a picker item. It is null when the JSON omits it.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.jalnerio.data.apis.core.model.ApiGrade
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickerItemParameter(
    @Json(name = "grade") val grade: ApiGrade? = null,
)
