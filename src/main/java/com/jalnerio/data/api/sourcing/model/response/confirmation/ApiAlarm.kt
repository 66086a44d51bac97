/*
 * Holds an alarm read from a confirmation response and maps it to AlarmInfo, passing the link's
 * url, or null when no link came.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import bd.AlarmInfo
import com.jalnerio.data.api.common.entities.ApiLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
internal data class ApiAlarm(
    @Json(name = "link")
    val link: ApiLink?,
    @Json(name = "text")
    val text: String
) : DomainMappable<AlarmInfo> {
    override fun mapToDomain(): AlarmInfo = AlarmInfo(text = text, url = link?.url)
}
