package com.jalnerio.data.api.product.model.response

import domain.CustomerRequest
import domain.DomainMappable
import link.DomainLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLink(
    @Json(name = "href") val url: String
) : DomainMappable<CustomerRequest> {
    /**
     * The first DomainLink argument is always null here, because only the href value is carried
     * over.
     */
    override fun mapToDomain(): CustomerRequest {
        return DomainLink(null, url)
    }
}
