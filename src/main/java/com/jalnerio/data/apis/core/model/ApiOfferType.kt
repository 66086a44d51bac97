/*
 * Holds an offer type's numeric value and name from JSON; mapping to the domain keeps only value,
 * wrapped in SpecialOfferType.
 */
package com.jalnerio.data.apis.core.model

import app.mapper.DomainMappable
import app.mapper.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.bellatix.SpecialOfferType

@JsonClass(generateAdapter = true)
data class ApiOfferType(
    @Json(name = "value") val value: Int,
    @Json(name = "name") val name: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = SpecialOfferType(value)
}
