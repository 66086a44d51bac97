/*
 * Pairs the active sort option with the other sort options offered in the search response.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiIndexes(
    @Json(name= "active") val active: ApiIndexConfig,
    @Json(name= "other") val other: List<ApiIndexConfig>,
)
