/*
 * Holds a merchant's id and name as read from JSON, defaulting to 0 and an empty string when
 * absent.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Merchant(
  @Json(name = "merchantId")
  val merchantId: Long = 0,
  @Json(name = "name")
  val name: String = ""
)
