/*
 * Models the address detail reply, where country and street are required and city, postalCode and
 * stateProvince default to null, and maps it to the domain Address2.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import text.highlight.Address2

@JsonClass(generateAdapter = true)
data class GetAddressDetailResponse(
	@Json(name = "city")
	val city: String? = null,
	@Json(name = "country")
	val country: String,
	@Json(name = "postalCode")
	val postalCode: String? = null,
	@Json(name = "stateProvince")
	val stateProvince: String? = null,
	@Json(name = "street")
	val street: String,
) : DomainMappable<DomainModel> {
	/**
	 * Passes every field across by name; the nullable ones stay null here.
	 */
	override fun mapToDomain(): DomainModel = Address2(
		street = street,
		postalCode = postalCode,
		stateProvince = stateProvince,
		city = city,
		country = country,
	)
}
