/*
 * Holds a link whose JSON "href" member is exposed as url.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class ApiLink(
    @Json(name = "href") val url: String
)
