/*
 * Pairs an optional numeric request id with a diagnosis URL; when either key is missing from JSON,
 * its declared default applies.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCustomerRequest(
    @Json(name = "customerRequestId") val customerRequestId: Long? = null,
    @Json(name = "diagnosisUrl") val diagnosisUrl: String = ""
)
