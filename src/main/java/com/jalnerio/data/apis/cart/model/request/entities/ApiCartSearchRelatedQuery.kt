package com.jalnerio.data.apis.cart.model.request.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Related search query definition
 */
@JsonClass(generateAdapter = true)
public data class ApiCartSearchRelatedQuery(
  @Json(
    name = "id"
  )
  public val queryId: String,
  @Json(
    name = "index"
  )
  public val indexName: String,
)
