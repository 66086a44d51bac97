/*
 * Models a merchant from JSON, where company and description fall back to an empty string when
 * absent. It maps to DomainMerchant with company as the name and the link's url as the reference.
 */
package com.jalnerio.data.api.product.model.entities

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.jalnerio.data.api.product.model.response.ApiLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.merchant.DomainMerchant

@JsonClass(generateAdapter = true)
data class Merchant(

    @Json(name = "company")
    val company: String = "",

    @Json(name = "description")
    val description: String? = "",

    @Json(name = "id")
    val id: String,

    @Json(name = "link")
    val link: ApiLink)
  : DomainMappable<DomainModel> {
  override fun mapToDomain(): DomainModel = DomainMerchant(
      id = id,
      name = company,
      reference = link.url
  )
}
