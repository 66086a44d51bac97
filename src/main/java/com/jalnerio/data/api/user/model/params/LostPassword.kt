/*
 * Wraps a single required login string sent under the JSON key login.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class LostPassword(
    @JsonName(name = "login") val login: String,
)
