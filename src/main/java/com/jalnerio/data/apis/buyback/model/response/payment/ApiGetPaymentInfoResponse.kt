/*
 * Holds one parsed payment-info response: a required type, an options list that may be null, and a
 * required filled flag.
 */
package com.jalnerio.data.apis.buyback.model.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.deeplink.serializers.IdentityDocumentType as AddressFieldMapper
import app.deeplink.serializers.BankVerificationType as ButtonType

@JsonClass(generateAdapter = true)
data class ApiGetPaymentInfoResponse(
    @Json(name = "type") val type: AddressFieldMapper,
    @Json(name = "options") val options: List<ButtonType>?,
    @Json(name = "filled") val filled: Boolean
)
