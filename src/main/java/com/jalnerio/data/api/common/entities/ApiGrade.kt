/*
 * Carries a grade's name and integer value from the API and converts them one-to-one into the
 * domain Grade.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import app.model7.Grade

@JsonClass(generateAdapter = true)
data class ApiGrade(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: Int
) : DomainMappable<Grade> {
    override fun mapToDomain(): Grade {
        return Grade(name, value)
    }
}
