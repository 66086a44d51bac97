/*
 * Holds one delivery state read from JSON: the date may be null, but both flags are required by
 * DeliveryResponseJsonAdapter.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class DeliveryResponse(
  @Json(name = "delivered")
  public val delivered: Boolean,
  @Json(name = "deliveryDate")
  public val deliveryDate: Date?,
  @Json(name = "isEstimated")
  val isEstimated: Boolean,
)
