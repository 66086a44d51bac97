/*
 * One diagnostic run: a required start date plus test groups, which become an empty list when the
 * JSON leaves them out.
 */
package com.jalnerio.data.apis.customer.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DiagnosticTestReport(
    @Json(name = "startDate")
    val startDate: Date,
    @Json(name = "testsGroups")
    val testsGroups: List<TestReportGroup> = emptyList()
)
