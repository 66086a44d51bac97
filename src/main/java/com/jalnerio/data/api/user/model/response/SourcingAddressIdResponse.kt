/*
 * Holds a single required Long read from the JSON key id.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourcingAddressIdResponse(
    @Json(name = "id")
    val id: Long
)
