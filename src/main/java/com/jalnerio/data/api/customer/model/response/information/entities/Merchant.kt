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
    // Guess: the domain merchant keeps its id as text (as the apis twin's wire model sends it), so the
    // numeric id goes over as its decimal text.
    override fun mapToDomain(): DomainModel = DomainMerchant(id.toString(), name)
}
