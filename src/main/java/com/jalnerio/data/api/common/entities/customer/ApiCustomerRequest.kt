/*
 * Holds a customer request read from the JSON keys customerRequestId and diagnosisUrl, which
 * default to null and an empty string, and maps both by position into the domain CustomerRequest.
 */
package com.jalnerio.data.api.common.entities.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.customer2.CustomerRequest
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ApiCustomerRequest(
    @Json(name = "customerRequestId")
    val customerRequestId: Long? = null,
    @Json(name = "diagnosisUrl")
    val diagnosisUrl: String = ""
) : DomainMappable<CustomerRequest> {

    override fun mapToDomain(): CustomerRequest = CustomerRequest(
        customerRequestId,
        diagnosisUrl
    )
}
