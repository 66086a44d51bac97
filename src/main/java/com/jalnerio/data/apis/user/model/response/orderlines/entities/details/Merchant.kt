/*
 * Holds a merchant's id and name, and each defaults to an empty string when its key is absent.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Merchant(
	@Json(name = "merchantId") val merchantId: String = "",
	@Json(name = "name") val name: String = "",
)
