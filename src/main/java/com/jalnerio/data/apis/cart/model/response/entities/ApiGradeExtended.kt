/*
 * Holds a nullable battery flag that becomes false only when the hasNewBattery key is missing.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGradeExtended(
    @param:Json(name = "hasNewBattery") val hasNewBattery: Boolean? = false,
)
