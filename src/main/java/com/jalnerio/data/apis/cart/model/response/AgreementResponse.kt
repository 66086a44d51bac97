/*
 * Carries a listing id, an insurance offer id and an acceptance flag, read from camelCase JSON
 * keys of the same names.
 */
package com.jalnerio.data.apis.cart.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AgreementResponse(
  @Json(
    name = "listingId"
  )
  public val listingId: Long,
  @Json(
    name = "insuranceOfferId"
  )
  public val insuranceOfferId: Long,
  @Json(
    name = "isAccepted"
  )
  public val isAccepted: Boolean,
)
