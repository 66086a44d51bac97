/*
 * Models one shipping option and converts it to the domain ShippingDelay; every property is
 * nullable and defaults to null.
 */
package com.jalnerio.data.apis.product.model.entities

import app.catalog.model.ShippingDelay
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.Rfc3339
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ShippingResult(

    /**
     * Delay in hours.
     */
    @Json(name = "delayInHours")
    val delayInHours: Int? = null,
     /**
      * Price
      */
    @Json(name = "price")
    val price: ApiPrice? = null,
    /**
     * Provider
     */
    @Json(name = "provider")
    val provider: String? = null,
    /**
     * EarliestArrivalDate
     */
    @Json(name = "earliestArrivalDate")
    val earliestArrivalDate: Rfc3339? = null,
    /**
     *  latestArrivalDate
     */
    @Json(name = "latestArrivalDate")
    val latestArrivalDate: Rfc3339? = null

) : DomainMappable<ShippingDelay> {
  /**
   * Passes the delay and both arrival dates' date values straight through and maps price with its
   * own mapToDomain; a null price or date becomes a null argument, and provider is not passed.
   */
  override fun mapToDomain() =
      ShippingDelay(
        delayInHours,
        price?.mapToDomain(),
        earliestArrivalDate?.date,
        latestArrivalDate?.date
      )
}
