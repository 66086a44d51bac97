/*
 * Request body with a country code, an encrypted card number and an optional brand list; only the
 * list is nullable and carries SkipNullSerialization.
 */
package com.jalnerio.data.apis.payment.model.request

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCardDetailsBody(
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "encryptedCardNumber") val encryptedCardNumber: String,
    @Json(name = "supportedBrands") @SkipNullSerialization val supportedBrands: List<String>?,
)
