/*
 * Holds the single boolean sent or read under the JSON key billAsked.
 */
package com.jalnerio.data.apis.user.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AskBillParam(
    @Json(name = "billAsked") val billAsked: Boolean
)
