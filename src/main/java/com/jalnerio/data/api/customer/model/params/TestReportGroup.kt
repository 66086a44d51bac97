/*
 * Group of test reports labelled by type; tests defaults to an empty list when absent from JSON.
 */
package com.jalnerio.data.api.customer.model.params

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField

@JsonClass(generateAdapter = true)
data class TestReportGroup(
        @JsonField(name = "type")
        val type: String,
        @JsonField(name = "tests")
        val tests: List<TestReport> = emptyList()
)
