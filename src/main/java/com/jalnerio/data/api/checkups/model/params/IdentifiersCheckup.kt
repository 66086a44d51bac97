/*
 * Carries optional device identifiers, each null by default: IMEI holds a list, while IMSI, MEID
 * and SerialNumber each hold one string.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifiersCheckup(
    @Json(name = "IMEI")
    val IMEI: List<String>? = null,
    @Json(name = "IMSI")
    val IMSI: String? = null,
    @Json(name = "MEID")
    val MEID: String? = null,
    @Json(name = "SerialNumber")
    val serialNumber: String? = null
)
