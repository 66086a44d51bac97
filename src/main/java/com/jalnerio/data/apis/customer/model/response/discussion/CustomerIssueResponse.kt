/*
 * Wraps the single required string found under the JSON key label.
 */
package com.jalnerio.data.apis.customer.model.response.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerIssueResponse(
    @Json(name = "label")
    val label: String
)
