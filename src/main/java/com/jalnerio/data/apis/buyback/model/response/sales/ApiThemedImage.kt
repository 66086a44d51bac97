/*
 * Holds a required light image string and an optional dark one, and maps them into a ThemedImage
 * as lightUrl and darkUrl, with dark null when omitted.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import buyback4.ThemedImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class ApiThemedImage(
    @Json(name = "light")
    val light: String,
    @Json(name = "dark")
    val dark: String? = null
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel {
        return ThemedImage(
            lightUrl = light,
            darkUrl = dark
        )
    }
}
