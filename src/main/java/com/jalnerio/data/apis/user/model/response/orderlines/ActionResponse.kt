/*
 * Holds one action of an order line read from JSON; only the link, stored in apiLink from the key
 * "link", may be null.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiLink

@JsonClass(generateAdapter = true)
data class ActionResponse(
    @Json(name = "type") val type: String,
    @Json(name = "active") val active: Boolean,
    @Json(name = "label") val label: String,
    @Json(name = "downloadable") val downloadable: Boolean,
    @Json(name = "link") val apiLink: ApiLink?,
)
