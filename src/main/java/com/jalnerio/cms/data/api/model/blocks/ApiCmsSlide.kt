/*
 * Holds one slide from JSON with a required non-null title, image and description, each under the
 * JSON key of the same name.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.cms.data.api.model.common.ApiCmsImage

@JsonClass(generateAdapter = true)
data class ApiCmsSlide(
    @Json(name = "title")
    val title: String,
    @Json(name = "image")
    val image: ApiCmsImage,
    @Json(name = "description")
    val description: String,
)
