/*
 * Internal call-to-action pairing a required label string with a required ApiCmsLink destination
 * object.
 */
package com.jalnerio.cms.data.api.model.common

import com.jalnerio.cms.data.api.model.blocks.ApiCmsLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsCtaLink(
    @Json(name = "label") val label: String,
    @Json(name = "link") val link: ApiCmsLink
)
