/*
 * Holds one checkup entry as a pair of required strings: a label and a value.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Checkup(
    @Json(name = "label")
    val label: String,
    @Json(name = "value")
    val value: String
)
