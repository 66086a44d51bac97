/*
 * Request body for putBirthdate: one required birthdate key holding an Rfc3339 value.
 */
package com.jalnerio.data.apis.buyback.model.params

import api.model.Rfc3339
import com.squareup.moshi.JsonClass as AdapterGen
import com.squareup.moshi.Json as JsonName

@AdapterGen(generateAdapter = true)
data class ApiBirthdatePayload(
    @JsonName(name = "birthdate") val birthdate: Rfc3339
)
