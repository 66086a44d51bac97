/*
 * Holds two required integers, garbage and garbageTotal, mapped to JSON members of the same names.
 */
package com.jalnerio.data.api.payment.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiPaymentGarbage(
  @Json(name = "garbage")
  val garbage: Int,

  @Json(name = "garbageTotal")
  val garbageTotal: Int
)
