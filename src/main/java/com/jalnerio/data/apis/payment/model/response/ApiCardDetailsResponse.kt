/*
 * Describes a card-details payload as a list of brands, each carrying only a type string, for
 * Moshi JSON mapping.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCardDetailsResponse(
    @Json(name = "brands") val brands: List<Brand>
) {
    @JsonClass(generateAdapter = true)
    data class Brand(
        @Json(name = "type") val type: String
    )
}
