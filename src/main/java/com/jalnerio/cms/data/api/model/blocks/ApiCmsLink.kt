/*
 * Holds a link as two nullable strings, href and deepLink, read from keys of the same names.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCmsLink(
    @Json(name = "href") val href: String?,
    @Json(name = "deepLink") val deepLink: String?,
)
