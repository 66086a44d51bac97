package com.jalnerio.data.apis.customer.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a group of tests.
 *
 * @property type The type of the group
 * @property tests The list of tests in the group
 */
@JsonClass(generateAdapter = true)
data class TestReportGroup(
    @Json(name = "type") val type: String,
    @Json(name = "tests") val tests: List<TestReport> = emptyList()
)
