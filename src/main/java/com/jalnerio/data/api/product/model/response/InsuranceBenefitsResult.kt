/*
 * Holds a titled group of insurance benefits and maps it to InsuranceBenefitsDomainModel, keeping
 * the benefits in their original order.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import insurance.InsuranceBenefitDomainModel
import insurance.InsuranceBenefitsDomainModel

@JsonClass(generateAdapter = true)
data class InsuranceBenefitsResult(
    @Json(name = "title")
    val title: String,

    @Json(name = "benefits")
    val benefits: List<InsuranceBenefitResult>
) : DomainMappable<InsuranceBenefitsDomainModel> {
    override fun mapToDomain(): InsuranceBenefitsDomainModel = InsuranceBenefitsDomainModel(
        title = title,
        benefits = benefits.map {
            InsuranceBenefitDomainModel(
                title = it.title,
                texts = it.texts
            )
        }
    )
}
