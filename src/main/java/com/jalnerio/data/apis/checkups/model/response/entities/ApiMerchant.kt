/*
 * Merchant name plus an optional creation date; Moshi has no built-in Date adapter, so parsing
 * creationDate needs one added to the Moshi instance.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiMerchant(
    @Json(name = "name") val name: String = "",
    @Json(name = "creationDate") val creationDate: Date? = null
)
