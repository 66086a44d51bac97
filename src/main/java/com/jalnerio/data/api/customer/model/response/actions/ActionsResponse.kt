/*
 * Carries one required boolean flag, read and written under the JSON key careEmergencyEligible.
 */
package com.jalnerio.data.api.customer.model.response.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionsResponse(

    @Json(name = "careEmergencyEligible")
    val careEmergencyEligible: Boolean
)
