/*
 * Wraps a single required CheckupReport under the JSON key report.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushCheckup(
    @Json(name = "report")
    val report: CheckupReport
)
