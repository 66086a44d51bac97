/*
 * Holds a carrier's name and locked flag with the same defaults as CompatibleCarrier, but without
 * isDisplayed.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompatibleCarrierLegacy(
    @Json(name = "name")
    val name: String? = "",

    @Json(name = "locked")
    val locked: Boolean? = null
)
