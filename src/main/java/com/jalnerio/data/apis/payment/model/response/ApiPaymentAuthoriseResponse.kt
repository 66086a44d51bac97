package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the authorise payment response data.
 *
 * @param issuerUrl The issuer url.
 * @param paymentData The payment data.
 * @param redirect3d Whether the flow should be redirected to 3d secure.
 * @param success True if the authorise payment action success.
 */
@JsonClass(generateAdapter = true)
internal data class ApiPaymentAuthoriseResponse(
    // Nullable as per `issuer_url` key.
    @Json(name = "issuer_url")
    val issuerUrl: String? = null,

    // Nullable as per `paymentData` key.
    @Json(name = "paymentData")
    val paymentData: String? = null,

    @Json(name = "redirect_3d")
    val redirect3d: Boolean = false,

    @Json(name = "success")
    val success: Boolean = false
)
