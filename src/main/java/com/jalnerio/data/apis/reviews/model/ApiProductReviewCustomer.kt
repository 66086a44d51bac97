/*
 * Holds a review's customer names; both are nullable, so absent JSON keys leave them null.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProductReviewCustomer(
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
)
