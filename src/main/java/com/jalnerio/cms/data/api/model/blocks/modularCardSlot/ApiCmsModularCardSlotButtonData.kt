/*
 * Button settings for a card slot: variant and size strings plus a call-to-action link, all
 * required.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.cms.data.api.model.common.ApiCmsCtaLink

@JsonClass(generateAdapter = true)
internal data class ApiCmsModularCardSlotButtonData(
    @Json(name = "variant") val variant: String,
    @Json(name = "size") val size: String,
    @Json(name = "ctaLink") val ctaLink: ApiCmsCtaLink
)
