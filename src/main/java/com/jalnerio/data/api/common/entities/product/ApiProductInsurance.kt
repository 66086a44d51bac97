/*
 * Describes an insurance offer received as JSON, where benefits, id, price and title are required
 * and the other fields are optional, and converts it into the domain Insurance.
 */
package com.jalnerio.data.api.common.entities.product

import com.jalnerio.data.api.common.entities.ApiPrice
import com.jalnerio.data.api.product.model.entities.insurances.ApiBenefits
import com.jalnerio.data.api.product.model.entities.insurances.ApiInsuranceCompliancy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import insurance.InsuranceCompliancy
import insurance.Insurance
import mappers.toDomainList
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ApiProductInsurance(
    @Json(name = "benefits")
    val benefits: ApiBenefits,
    @Json(name = "compliancy")
    val compliancy: ApiInsuranceCompliancy? = null,
    @Json(name = "defaultOffer")
    val isDefaultOffer: Boolean? = null,
    @Json(name = "id")
    val id: Long,
    @Json(name = "image")
    val imageUrl: String? = null,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "title")
    val title: String,
    @Json(name = "selected")
    val isSelected: Boolean? = null
) : DomainMappable<Insurance> {

    /**
     * Selection uses selected first, then defaultOffer, then false, so a missing selected with
     * defaultOffer true gives true. Of the benefits, only benefits.long is carried over.
     */
    override fun mapToDomain() = Insurance(
        id = id,
        imageUrl = imageUrl,
        title = title,
        price = price.mapToDomain(),
        isSelected = isSelected ?: isDefaultOffer ?: false,
        benefits = benefits.long,
        compliancy = compliancy?.let {
            // When the JSON has no compliancy, the domain gets a default-constructed
            // InsuranceCompliancy rather than null.
            InsuranceCompliancy(
                documents = it.documents.toDomainList(),
                isUserAgreementAccepted = it.isUserAgreementAccepted,
                isUserAgreementRequired = it.isUserAgreementRequired
            )
        } ?: InsuranceCompliancy()
    )
}
