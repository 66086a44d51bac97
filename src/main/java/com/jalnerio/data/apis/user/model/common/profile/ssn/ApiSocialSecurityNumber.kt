/*
 * Carries the client's social security number to and from JSON, and it is null when the field is
 * absent.
 */
package com.jalnerio.data.apis.user.model.common.profile.ssn

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSocialSecurityNumber(
    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null
)
