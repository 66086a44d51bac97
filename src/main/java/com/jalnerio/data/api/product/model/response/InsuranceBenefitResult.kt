/*
 * Holds one insurance benefit, with a required title and a required list of texts, and maps both
 * unchanged into an InsuranceBenefitDomainModel.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import insurance.InsuranceBenefitDomainModel

@JsonClass(generateAdapter = true)
data class InsuranceBenefitResult(
    @Json(name = "title")
    val title: String,

    @Json(name = "texts")
    val texts: List<String>
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = InsuranceBenefitDomainModel(
        title = title,
        texts = texts
    )
}
