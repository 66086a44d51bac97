/*
 * Holds the customer's CRM id, read from the JSON key crmId.
 */
package com.jalnerio.data.apis.crm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCrmCustomerIdResponse(
    @Json(name = "crmId") val crmId: String
)
