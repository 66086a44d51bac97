/*
 * Models a card with a required id, an optional background and a required list of sections, read
 * from matching JSON keys.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCard(
    @Json(name = "id") val id: String,
    @Json(name = "background") val background: ApiCmsModularCardBackground?,
    @Json(name = "sections") val sections: List<ApiCmsModularCardSection>,
)
