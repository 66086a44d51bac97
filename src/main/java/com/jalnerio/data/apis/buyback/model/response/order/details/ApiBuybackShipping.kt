/*
 * Describes how a buyback order ships. shipperName, mode, modeLabel and deliveryAddress are
 * non-null, and labelLink and trackingNumber are nullable without defaults. returnAddress and
 * qrCodeUrl default to null when not given.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.core.model.ApiLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackShipping(
    @Json(name = "shipperName")
    val shipperName: String,
    @Json(name = "labelLink")
    val labelLink: ApiLink?,
    @Json(name = "trackingNumber")
    val trackingNumber: ApiBuybackTrackingNumber?,
    @Json(name = "mode")
    val mode: String,
    @Json(name = "modeLabel")
    val modeLabel: String,
    @Json(name = "returnAddress")
    val returnAddress: ApiBuybackOrderAddress? = null,
    @Json(name = "deliveryAddress")
    val deliveryAddress: ApiBuybackOrderAddress,
    @Json(name = "qrCodeUrl")
    val qrCodeUrl: String? = null
)
