/*
 * Models an insurance document entry from the API and turns it into a domain InsuranceDocument. A
 * missing name defaults to an empty string, and only url has to be supplied.
 */
package com.jalnerio.data.api.product.model.entities.insurances

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import insurance.InsuranceDocument

@JsonClass(generateAdapter = true)
data class ApiDocument(
  @Json(name = "kind")
  val kind: ApiDocumentKind?,
  @Json(name = "name")
  val name: String = "",
  @Json(name = "url")
  val url: String
) : DomainMappable<DomainModel> {

  override fun mapToDomain(): DomainModel {
    return insurance.InsuranceDocument(
      type = when (kind) {
        // A null or absent kind maps to a null document type.
        null -> null
        ApiDocumentKind.TERMS_AND_CONDITIONS -> InsuranceDocument.Type.TERMS_AND_CONDITIONS
      },
      name = name,
      url = url
    )
  }
}
