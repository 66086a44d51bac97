/*
 * Holds an API price whose amount and currency both have defaults; mapping to the domain Price
 * turns a null currency into an empty string.
 */
package com.jalnerio.data.api.common.entities

import app.model7.Price2 as Price
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiPrice(
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "currency") val currency: String? = ""
) : DomainMappable<Price> {
    override fun mapToDomain() = Price(amount, currency ?: "")
}
