/*
 * Request body for confirming a card: browser details, defaulted when omitted, plus a nested Card
 * of encrypted fields and an optional brand.
 */
package com.jalnerio.data.apis.payment.model.request

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfirmCardBody(
    @Json(name = "browserInfo") val browserInfo: ApiBrowserInfo = ApiBrowserInfo(),
    @Json(name = "card") val card: Card,
) {
    /**
     * Card has no defaults, so every field but brand must be present in JSON; brand is nullable
     * and marked SkipNullSerialization.
     */
    @JsonClass(generateAdapter = true)
    data class Card(
        @Json(name = "holderName") val holderName: String,
        @Json(name = "encryptedCardNumber") val encryptedCardNumber: String,
        @Json(name = "encryptedExpiryMonth") val encryptedExpiryMonth: String,
        @Json(name = "encryptedExpiryYear") val encryptedExpiryYear: String,
        @Json(name = "encryptedSecurityCode") val encryptedSecurityCode: String,
        @Json(name = "brand") @SkipNullSerialization val brand: String?,
    )
}
