/*
 * Holds one customer read from JSON, where the key customerId fills id, and converts it into the
 * domain customer, returned as the general DomainModel.
 */
package com.jalnerio.data.api.customer.model.response.information.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import customer.request.Customer2 as DomainCustomer

@JsonClass(generateAdapter = true)
internal data class Customer(
    @Json(name = "customerId") val id: Long,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String
) : DomainMappable<DomainModel> {

    override fun mapToDomain(): DomainModel = DomainCustomer(id, firstName, lastName)
}
