/*
 * Holds an optional storage capacity that defaults to 0 when the key is absent.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAttributes(
    @Json(name = "storageCapacity") val storageCapacity: Int? = 0
)
