/*
 * Holds the autocomplete result list and the session token returned with it, both required in the
 * JSON.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetAddressAutoCompleteResponse(
	@Json(name = "results")
	val results: List<Result>,
	@Json(name = "sessionToken")
	val sessionToken: String,
)
