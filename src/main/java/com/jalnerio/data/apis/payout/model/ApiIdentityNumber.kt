/*
 * Carries an identity number and its type under the wire names idType and idNumber; either may be
 * null.
 */
package com.jalnerio.data.apis.payout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import json.adapters.IdentityType

@JsonClass(generateAdapter = true)
data class ApiIdentityNumber(
	@Json(name = "idType")
	val identityType: IdentityType?,
	@Json(name = "idNumber")
	val identityNumber: String?,
)
