/*
 * Holds an optional storage capacity, defaulting to zero when the JSON key is absent.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Attributes(
    @Json(name = "storageCapacity") val storageCapacity: Int? = 0
)
