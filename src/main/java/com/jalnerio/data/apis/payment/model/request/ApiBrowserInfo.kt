/*
 * Request model for the browser details embedded in ApiConfirmCardBody; each field has a fixed
 * default string.
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses these defaults only for absent keys; an explicit JSON null throws.
 */
@JsonClass(generateAdapter = true)
data class ApiBrowserInfo(
    @Json(name = "userAgent") val userAgent: String = "Mozilla/5.0 (Linux; Android 6.0.1; " +
        "Nexus 6P Build/MMB29P) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.83 " +
        "Mobile Safari/537.36",
    @Json(name = "acceptHeader") val acceptHeader: String = "text/html,application" +
        "/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
)
