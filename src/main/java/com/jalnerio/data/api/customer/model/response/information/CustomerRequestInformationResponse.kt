/*
 * Holds the JSON response that describes a customer request, with its nested customer and
 * merchant, and turns it into the domain CustomerRequestInformation. The JSON key
 * customerRequestId fills id.
 */
package com.jalnerio.data.api.customer.model.response.information

import com.jalnerio.data.api.customer.model.response.information.entities.Customer
import com.jalnerio.data.api.customer.model.response.information.entities.Merchant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.merchant.Merchant2 as DomainMerchant
import customer.request.Customer2 as DomainCustomer
import customer.request.CustomerRequestInformation as CustomerRequestInformationDomain

@JsonClass(generateAdapter = true)
internal data class CustomerRequestInformationResponse(
    @Json(name = "customer")
    public val customer: Customer,
    @Json(name = "customerRequestId")
    public val id: Long,
    @Json(name = "merchant")
    public val merchant: Merchant,
) : DomainMappable<CustomerRequestInformationDomain> {

    /**
     * Builds new domain customer and merchant objects field by field instead of passing the
     * response entities through. The customer id, first name, last name and the request id are
     * copied as they are.
     */
    override fun mapToDomain(): CustomerRequestInformationDomain {
        return CustomerRequestInformationDomain(
            customer = DomainCustomer(
                id = customer.id,
                firstName = customer.firstName,
                lastName = customer.lastName,
            ),
            id = id,
            merchant = DomainMerchant(
                // The domain merchant id is a string, as the sibling Merchant.mapToDomain writes it.
                id = merchant.id.toString(),
                name = merchant.name,
            ),
        )
    }
}
