package com.jalnerio.data.api.customer.model.response.information

import com.jalnerio.data.api.customer.model.response.information.entities.Customer
import com.jalnerio.data.api.customer.model.response.information.entities.Merchant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import kc.CustomerRequestInformationDomain
import kc.DomainCustomer
import pc.DomainMerchant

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
     * Copies the nested customer and merchant into domain types field by field; the request id
     * comes from the JSON key customerRequestId.
     */
    override fun mapToDomain(): CustomerRequestInformationDomain {
        return CustomerRequestInformationDomain(
            customer = DomainCustomer(
                customerId = customer.customerId,
                firstName = customer.firstName,
                lastName = customer.lastName,
            ),
            customerRequestId = id,
            merchant = DomainMerchant(
                merchantId = merchant.merchantId,
                name = merchant.name,
            ),
        )
    }
}
