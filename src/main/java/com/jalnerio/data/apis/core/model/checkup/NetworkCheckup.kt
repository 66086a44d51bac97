/*
 * Holds a device's carrier and cellular details as read from or written to JSON through Moshi;
 * every field has a default, so a JSON object may omit any of them.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCheckup(
    @Json(name = "carrierAllowsVOIP")
    val carrierAllowsVOIP: Boolean = false,
    @Json(name = "carrierISOCountryCode")
    val carrierISOCountryCode: String? = null,
    @Json(name = "carrierMobileCountryCode")
    val carrierMobileCountryCode: String = "",
    @Json(name = "carrierMobileNetworkCode")
    val carrierMobileNetworkCode: String = "",
    @Json(name = "carrierName")
    val carrierName: String? = null,
    @Json(name = "hasCellularCapabilites")
    val hasCellularCapability: Boolean = false
)
