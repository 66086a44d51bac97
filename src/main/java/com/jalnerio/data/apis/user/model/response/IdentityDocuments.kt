/*
 * Groups the optional identity documents by their JSON key. Each slot defaults to null, so any
 * subset of the six keys can be absent.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityDocuments(
    @Json(name = "ID_CARD") val idCard: IdentityDocument? = null,
    @Json(name = "ID_CARD_BACK") val idCardBack: IdentityDocument? = null,
    @Json(name = "ID_CARD_FRONT") val idCardFront: IdentityDocument? = null,
    @Json(name = "PASSPORT") val passport: IdentityDocument? = null,
    @Json(name = "DRIVING_LICENCE_BACK") val drivingLicenseBack: IdentityDocument? = null,
    @Json(name = "DRIVING_LICENCE_FRONT") val drivingLicenseFront: IdentityDocument? = null,
)
