/*
 * Holds a JSON price, with amount defaulting to 0.0 and currency to empty; mapping turns a null
 * currency into an empty string.
 */
package com.jalnerio.data.apis.core.model

import app.mapper.DomainMappable
import app.model7.Price2 as Price
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPrice(
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "currency") val currency: String? = ""
) : DomainMappable<Price> {
    override fun mapToDomain() = Price(amount, currency.orEmpty())
}
