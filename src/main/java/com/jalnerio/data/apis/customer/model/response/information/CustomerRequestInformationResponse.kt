/*
 * Describes a customer-request payload made of a nested customer, a numeric request id and a
 * nested merchant. It turns that payload into the domain CustomerRequestInformation by copying
 * each field into Customer2 and Merchant2 domain objects.
 */
package com.jalnerio.data.apis.customer.model.response.information

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.merchant.Merchant2
import com.jalnerio.data.apis.customer.model.response.information.entities.Customer
import com.jalnerio.data.apis.customer.model.response.information.entities.Merchant
import customer.request.Customer2
import customer.request.CustomerRequestInformation

@JsonClass(generateAdapter = true)
data class CustomerRequestInformationResponse(
    @Json(name = "customer")
    val customer: Customer,

    @Json(name = "customerRequestId")
    val id: Long,

    @Json(name = "merchant")
    val merchant: Merchant
) : DomainMappable<DomainModel> {

    /**
     * Copies the nested fields directly instead of calling the entities' own mapToDomain, so a
     * field added to Customer or Merchant must also be added here to reach the domain.
     */
    override fun mapToDomain(): DomainModel {
        val merchantDomain = Merchant2(
                id = merchant.id,
                name = merchant.name
        )
        val customerDomain = Customer2(
                id = customer.id,
                firstName = customer.firstName,
                lastName = customer.lastName
        )
        return CustomerRequestInformation(
                customer = customerDomain,
                id = id,
                merchant = merchantDomain
        )
    }
}
