/*
 * Holds three optional strings read from the JSON keys id, index and objectID, any of which may be
 * absent or null.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaymentSearchRelatedQuery(
    @Json(name = "id")
    val queryId: String?,
    @Json(name = "index")
    val indexName: String?,
    @Json(name = "objectID")
    val objectID: String?
)
