/*
 * Carries bank account identifiers (IBAN, BIC, account number, routing number, sort code) through
 * JSON; each is optional, defaulting to null, and marked SkipNullSerialization.
 */
package com.jalnerio.data.apis.core.model

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class ApiWallet(
    @SkipNullSerialization @Json(name = "iban") val iban: String? = null,
    @SkipNullSerialization @Json(name = "bic") val bic: String? = null,
    @SkipNullSerialization @Json(name = "accountNumber") val accountNumber: String? = null,
    @SkipNullSerialization @Json(name = "routingNumber") val routingNumber: String? = null,
    @SkipNullSerialization @Json(name = "sortCode") val sortCode: String? = null,
)
