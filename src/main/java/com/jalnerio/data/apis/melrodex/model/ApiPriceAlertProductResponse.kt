/*
 * Holds the product part of a price alert as read from JSON, where the wire key "uuid" becomes id
 * and link stays a nested ApiLink object; every field must be present and non-null.
 */
package com.jalnerio.data.apis.melrodex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiLink

@JsonClass(generateAdapter = true)
data class ApiPriceAlertProductResponse(
    @Json(name = "uuid") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "link") val link: ApiLink
)
