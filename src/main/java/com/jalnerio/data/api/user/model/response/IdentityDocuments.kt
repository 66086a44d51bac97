/*
 * Groups up to four identity documents under uppercase JSON keys. Each one defaults to null, so
 * the input may carry any subset of these keys.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityDocuments(
    @Json(name = "ID_CARD")
    val idCard: IdentityDocument? = null,

    @Json(name = "ID_CARD_BACK")
    val idCardBack: IdentityDocument? = null,

    @Json(name = "ID_CARD_FRONT")
    val idCardFront: IdentityDocument? = null,

    @Json(name = "PASSPORT")
    val passport: IdentityDocument? = null
)
