/*
 * Holds the related order id, which is -1 when the JSON omits relatedOrderId.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserCheckup(
  @Json(name = "relatedOrderId")
  public val relatedOrderId: Long = -1,
)
