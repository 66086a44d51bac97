/*
 * Describes a merchant with a company name, an optional description, a required id and a link.
 * mapToDomain keeps only the id, the company as name and the link's url as shopUrl, so description
 * is not carried over.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.merchant.Merchant2 as DomainMerchant
import com.jalnerio.data.apis.product.model.response.ApiLink

@JsonClass(generateAdapter = true)
data class Merchant(
    @Json(name = "company") val company: String = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "id") val id: String,
    @Json(name = "link") val link: ApiLink
): DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = DomainMerchant(
        id = id,
        name = company,
        shopUrl = link.url
    )
}
