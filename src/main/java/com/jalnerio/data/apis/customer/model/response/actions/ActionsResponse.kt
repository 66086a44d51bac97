/*
 * Carries the single careEmergencyEligible flag returned by getActions. The flag has no default,
 * so the JSON must supply it.
 */
package com.jalnerio.data.apis.customer.model.response.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionsResponse(
    @Json(name = "careEmergencyEligible")
    val careEmergencyEligible: Boolean
)
