/*
 * Holds an API error body whose "fields" member has a caller-chosen type T.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiErrorData<T>(
    @Json(name = "fields") val fields: T
)
