/*
 * Request body carrying a gateway token and browser details, which default to a new
 * ApiBrowserInfo().
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfirmHppCardBody(
    @Json(name = "gatewayToken")
    val gatewayToken: String,
    @Json(name = "browserInfo")
    val browserInfo: ApiBrowserInfo = ApiBrowserInfo(),
)
