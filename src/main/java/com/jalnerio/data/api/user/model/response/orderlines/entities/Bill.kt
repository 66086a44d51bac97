/*
 * Holds the bill part of an order line as read from JSON and turns it into a BillDomain; Moshi
 * reads and writes it through BillJsonAdapter.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import app.mapper.DomainMappable
import com.jalnerio.domain.model.orderlines.BillDomain
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Bill(
    @Json(name = "billAsked")
    val billAsked: Boolean? = false,
    @Json(name = "billAskedDate")
    val billAskedDate: Date? = null,
    @Json(name = "billUrl")
    val billUrl: String? = null
) : DomainMappable<BillDomain> {
    /**
     * billAskedDate is not carried into the domain object, and a null billAsked, whether absent or
     * an explicit JSON null, becomes false.
     */
    override fun mapToDomain(): BillDomain {
        return BillDomain(
            billAsked = billAsked ?: false,
            billUrl = billUrl
        )
    }
}
