/*
 * Pair of string identifiers read from JSON; each defaults to an empty string when absent.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class ProfileDataSource(
    @JsonName(name = "id")
    val id: String = "",
    @JsonName(name = "original_id")
    val originalId: String = ""
)
