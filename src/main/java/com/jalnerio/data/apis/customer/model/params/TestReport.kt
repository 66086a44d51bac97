package com.jalnerio.data.apis.customer.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a single test result.
 *
 * @property type The type of the test
 * @property status The status of the test execution
 * @property permissionStatus The status of the permission required for the test
 */
@JsonClass(generateAdapter = true)
data class TestReport(
    @Json(name = "type") val type: String,
    @Json(name = "status") val status: String,
    @Json(name = "permissionStatus") val permissionStatus: String
)
