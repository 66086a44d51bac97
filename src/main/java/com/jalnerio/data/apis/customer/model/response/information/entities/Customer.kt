/*
 * Holds a customer's numeric id, read from the customerId key, together with both names, and maps
 * them one-to-one onto the domain Customer2.
 */
package com.jalnerio.data.apis.customer.model.response.information.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import app.mapper.DomainModel
import customer.request.Customer2

@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "customerId")
    val id: Long,

    @Json(name = "firstName")
    val firstName: String,

    @Json(name = "lastName")
    val lastName: String
) : DomainMappable<DomainModel> {

    override fun mapToDomain(): DomainModel = Customer2(
            id = id,
            firstName = firstName,
            lastName = lastName
    )
}
