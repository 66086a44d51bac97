/*
 * Carries the app's version code, build version and environment as JSON strings, each empty when
 * its key is absent.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationInfoCheckup(
    @Json(name = "appVersionCode")
    val versionCode: String = "",
    @Json(name = "buildVersion")
    val buildVersion: String = "",
    @Json(name = "environment")
    val environment: String = ""
)
