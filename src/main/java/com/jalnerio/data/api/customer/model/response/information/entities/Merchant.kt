package com.jalnerio.data.api.customer.model.response.information.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.merchant.Merchant2 as DomainMerchant

/**
 * Both the id from "merchantId" and the name are required and non-null.
 */
@JsonClass(generateAdapter = true)
internal data class Merchant(
    @Json(name = "merchantId") val id: Long,
    @Json(name = "name") val name: String
) : DomainMappable<DomainModel> {

    /**
     * Returns the merchant typed as the general DomainModel.
     */
    override fun mapToDomain(): DomainModel = DomainMerchant(id, name)
}
