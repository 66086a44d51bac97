/*
 * Wraps the results array of a collection reply as a list of CollectionProduct entries.
 */
package com.jalnerio.data.api.branding.model

import com.jalnerio.data.api.branding.model.entities.CollectionProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCollectionResponse(
    @Json(name = "results") val results: List<CollectionProduct>,
)
