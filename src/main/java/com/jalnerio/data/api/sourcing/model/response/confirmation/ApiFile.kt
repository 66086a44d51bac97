/*
 * Holds a file reference read from a confirmation response. Unlike ApiAlarm, the link is required,
 * so mapToDomain always reads link.url into FileInfo.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import bd.FileInfo
import com.jalnerio.data.api.common.entities.ApiLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
internal data class ApiFile(
    @Json(name = "link")
    val link: ApiLink,
    @Json(name = "text")
    val text: String
) : DomainMappable<FileInfo> {
    override fun mapToDomain(): FileInfo = FileInfo(text = text, url = link.url)
}
