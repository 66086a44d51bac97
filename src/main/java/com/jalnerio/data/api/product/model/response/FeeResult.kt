/*
 * Carries a fee response with an optional title and a list of texts that defaults to empty when
 * absent, and maps both unchanged into FeeDomainModel.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import sc.FeeDomainModel

@JsonClass(generateAdapter = true)
data class FeeResult(
    @Json(name = "title")
    val title: String?,

    @Json(name = "texts")
    val texts: List<String> = emptyList()
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = FeeDomainModel(
        title = title,
        texts = texts
    )
}
