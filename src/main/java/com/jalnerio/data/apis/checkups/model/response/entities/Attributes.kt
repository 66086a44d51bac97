/*
 * Response entity holding an optional storage capacity that defaults to zero when omitted.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attributes(@Json(name = "storageCapacity") val storageCapacity: Int? = 0)
