/*
 * Describes an order by a required id and price, with an optional category and product name, each
 * read from the JSON key of the same name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSourcingOrder(
  @Json(name = "id") val id: String,
  @Json(name = "price") val price: ApiPrice,
  @Json(name = "category") val category: String?,
  @Json(name = "productName") val productName: String?,
)
