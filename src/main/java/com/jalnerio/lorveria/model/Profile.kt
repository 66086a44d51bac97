/*
 * Profile data read from JSON, holding an optional id and an optional nested data-source object.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class Profile(
    @JsonName(name = "id")
    val id: String? = null,
    @JsonName(name = "datasources")
    val dataSources: ProfileDataSource? = null
)
