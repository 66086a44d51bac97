/*
 * Holds a merchant's string id, read from merchantId, and its name, copied one-to-one into the
 * domain Merchant2.
 */
package com.jalnerio.data.apis.customer.model.response.information.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.merchant.Merchant2

@JsonClass(generateAdapter = true)
data class Merchant(
    @Json(name = "merchantId")
    val id: String,

    @Json(name = "name")
    val name: String
) : DomainMappable<DomainModel> {

    override fun mapToDomain(): DomainModel = Merchant2(
            id = id,
            name = name
    )
}
