/*
 * Top-level body of the confirmation response, mapped field by field to ConfirmationInfo. The
 * nested alarm, files and shipping entries map through their own mapToDomain.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import bd.ConfirmationInfo
import bd.ShippingId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
internal data class ApiGetConfirmationResponse(
    @Json(name = "alarm")
    val alarm: ApiAlarm?,
    @Json(name = "isKit")
    val isKit: Boolean,
    @Json(name = "shippingId")
    val shippingId: String,
    @Json(name = "shippingInfo")
    val shippingInfo: List<ApiShippingInfo>,
    @Json(name = "shippingVoucher")
    val shippingVoucher: ApiFile?,
    @Json(name = "transferOrder")
    val transferOrder: ApiFile?
) : DomainMappable<ConfirmationInfo> {
    /**
     * Optional parts that are absent stay null in the domain object, and shippingId is wrapped in
     * ShippingId. shippingInfo keeps its order, so an empty list maps to an empty list.
     */
    override fun mapToDomain(): ConfirmationInfo = ConfirmationInfo(
        shippingId = ShippingId(shippingId),
        isKit = isKit,
        alarm = alarm?.mapToDomain(),
        shippingVoucher = shippingVoucher?.mapToDomain(),
        transferOrder = transferOrder?.mapToDomain(),
        shippingInfo = shippingInfo.map { it.mapToDomain() }
    )
}
