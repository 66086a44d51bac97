/*
 * Diagnostic run with a required start date and a list of test groups that defaults to empty when
 * absent.
 */
package com.jalnerio.data.api.customer.model.params

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField
import java.util.Date

@JsonClass(generateAdapter = true)
data class DiagnosticTestReport(
        @JsonField(name = "startDate")
        val startDate: Date,
        @JsonField(name = "testsGroups")
        val testsGroups: List<TestReportGroup> = emptyList()
)
