/*
 * Holds an order line's bill as read from JSON by Moshi and maps it to the domain bill.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.domain.model.orderlines.BillDomain as BillInfo
import java.util.Date
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class Bill(
    @Json(name = "billAsked")
    val billAsked: Boolean? = false,
    @Json(name = "billAskedDate")
    val billAskedDate: Date? = null,
    @Json(name = "billUrl")
    val billUrl: String? = null
) : DomainMappable<BillInfo> {

    /**
     * Drops billAskedDate; an explicit JSON null for billAsked becomes false.
     */
    override fun mapToDomain(): BillInfo = BillInfo(
        billAsked ?: false,
        billUrl
    )
}
