/*
 * Holds one optional birthdate, which stays null when the JSON leaves it out.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiBirthdate(
    @Json(name = "birthdate")
    val birthdate: Date? = null
)
