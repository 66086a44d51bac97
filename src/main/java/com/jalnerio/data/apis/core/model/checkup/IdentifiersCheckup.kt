/*
 * Holds optional device identifiers for JSON, all null by default; IMEI is a list of strings and
 * the others are single strings.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifiersCheckup(
    @Json(name = "IMEI")
    val IMEI: kotlin.collections.List<String>? = null,
    @Json(name = "IMSI")
    val IMSI: String? = null,
    @Json(name = "MEID")
    val MEID: String? = null,
    @Json(name = "SerialNumber")
    val serialNumber: String? = null
)
