/*
 * Holds subscription fields that all have defaults, so Subscribe() is valid; gts defaults to true
 * and newsletter to false, and names use snake_case keys.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class Subscribe(
    @JsonName(name = "email") val email: String = "",
    @JsonName(name = "first_name") val firstName: String = "",
    @JsonName(name = "gts") val gts: Boolean = true,
    @JsonName(name = "last_name") val lastName: String = "",
    @JsonName(name = "newsletter") val newsletter: Boolean = false,
    @JsonName(name = "password") val password: String = "",
    @JsonName(name = "source") val source: String = "",
)
