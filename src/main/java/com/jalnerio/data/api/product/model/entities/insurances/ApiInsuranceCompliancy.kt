/*
 * Models the API's insurance compliance data, where every field has a default. It maps to a domain
 * InsuranceCompliancy and converts each ApiDocument through its own mapToDomain.
 */
package com.jalnerio.data.api.product.model.entities.insurances

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import insurance.InsuranceCompliancy

@JsonClass(generateAdapter = true)
data class ApiInsuranceCompliancy(
  @Json(name = "documents")
  val documents: List<ApiDocument> = listOf(),
  @Json(name = "isUserAgreementAccepted")
  val isUserAgreementAccepted: Boolean = false,
  @Json(name = "isUserAgreementRequired")
  val isUserAgreementRequired: Boolean = false
) : DomainMappable<DomainModel> {

  override fun mapToDomain(): DomainModel {
    return InsuranceCompliancy(
      documents = documents.map { item -> item.mapToDomain() },
      isUserAgreementAccepted = isUserAgreementAccepted,
      isUserAgreementRequired = isUserAgreementRequired
    )
  }
}
