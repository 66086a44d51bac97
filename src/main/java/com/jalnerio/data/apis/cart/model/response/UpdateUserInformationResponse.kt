/*
 * Carries a single nullable id, read from the customerAddressId key by its adapter.
 */
package com.jalnerio.data.apis.cart.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserInformationResponse(
  @Json(name = "customerAddressId") val customerAddressId: String?
)
