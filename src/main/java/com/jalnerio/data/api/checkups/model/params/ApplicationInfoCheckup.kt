/*
 * Holds three strings for JSON: version code (key appVersionCode), build version and environment,
 * each empty when the key is absent.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationInfoCheckup(
    @Json(name = "appVersionCode") val versionCode: String = "",
    @Json(name = "buildVersion") val buildVersion: String = "",
    @Json(name = "environment") val environment: String = ""
)
