/*
 * Internal wrapper holding one required Identity read from the JSON key identities.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class User(
    @Json(name = "identities") val identities: Identity,
)
