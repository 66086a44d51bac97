/*
 * Sourcing address identifiers: a required numeric id and a required public string id.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourcingAddressIdResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "public_id") val publicId: String,
)
