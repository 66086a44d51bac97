/*
 * Describes carrier and cellular details. The booleans default to false, the two carrier codes to
 * empty strings, and the ISO code and name to null. The last JSON key is spelled
 * hasCellularCapabilites.
 */
package com.jalnerio.data.api.checkups.model.params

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
