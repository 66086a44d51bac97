/*
 * Carries a highlighted span's length and offset, both required, and maps them into the domain
 * Highlight type.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class Highlight(
	@Json(name = "length")
	val length: Int,
	@Json(name = "offset")
	val offset: Int,
) : DomainMappable<DomainModel> {
	override fun mapToDomain(): DomainModel = text.highlight.Highlight(
		length,
		offset
	)
}
