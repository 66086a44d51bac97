/*
 * Holds a grade's name and integer value from the API and maps them one to one onto Grade.
 */
package com.jalnerio.data.apis.core.model

import app.mapper.DomainMappable
import app.model7.Grade
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGrade(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: Int
) : DomainMappable<Grade> {
    override fun mapToDomain(): Grade = Grade(name, value)
}
