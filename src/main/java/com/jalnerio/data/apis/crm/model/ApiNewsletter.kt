/*
 * Carries one newsletter's name and its opt-in flag, under the JSON keys name and optin.
 */
package com.jalnerio.data.apis.crm.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNewsletter(
    @Json(name = "name") val name: String,
    @Json(name = "optin") val optin: Boolean
)
