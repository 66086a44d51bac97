/*
 * Describes a reassurance item from JSON where title, description, icon, link position and link
 * are all nullable, so any of these keys may be absent or null.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.modular.TextRole

@JsonClass(generateAdapter = true)
data class ApiReassuranceBlock(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "linkPosition")
    val linkPosition: TextRole?,
    @Json(name = "link")
    val link: ApiCmsLink?,
)
