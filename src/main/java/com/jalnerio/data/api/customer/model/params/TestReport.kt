/*
 * Single test result: a fixed type plus reassignable status and permissionStatus strings, all
 * non-null with no defaults.
 */
package com.jalnerio.data.api.customer.model.params

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField

@JsonClass(generateAdapter = true)
data class TestReport(
        @JsonField(name = "type")
        val type: String,

        @JsonField(name = "status")
        var status: String,

        @JsonField(name = "permissionStatus")
        var permissionStatus: String
)
