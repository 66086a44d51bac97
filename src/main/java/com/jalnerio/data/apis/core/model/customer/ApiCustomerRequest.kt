/*
 * Holds a customer request as read from JSON and maps it to the domain CustomerRequest, passing
 * the nullable id and the diagnosis URL through unchanged.
 */
package com.jalnerio.data.apis.core.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.customer2.CustomerRequest
import app.mapper.DomainMappable
import app.customer2.CustomerRequest as DefaultCustomerRequest

@JsonClass(generateAdapter = true)
internal data class ApiCustomerRequest(
    @Json(name = "customerRequestId")
    val customerRequestId: Long? = null,
    @Json(name = "diagnosisUrl")
    val diagnosisUrl: String = "",
) : DomainMappable<CustomerRequest> {

    override fun mapToDomain(): CustomerRequest = DefaultCustomerRequest(
        id = customerRequestId,
        diagnosisUrl = diagnosisUrl
    )
}
