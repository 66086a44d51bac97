/*
 * Records one test by its required type, plus optional status, permission status, start and end
 * dates, and extra data. Every property except type is mutable and null by default. With no @Json
 * names, the property names serve as the JSON keys.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TestCheckup(val type: String,
                       var status: String? = null,
                       var permissionStatus: String? = null,
                       var startDate: Date? = null,
                       var endDate: Date? = null,
                       var additionalData: Map<String, Any>? = null) {
}
