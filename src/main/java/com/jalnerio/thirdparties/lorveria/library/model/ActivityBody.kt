/*
 * Request body for an activity, serialized by Moshi: user, action and target are required, while
 * metadata and sourceId default to null when absent.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActivityBody(
    @Json(name = "user")
    val user: User,
    @Json(name = "action")
    val action: String,
    @Json(name = "target")
    val target: Target,
    @Json(name = "metadata")
    val metadata: MetaData? = null,
    @Json(name = "sourceId")
    val sourceId: String? = null,
)
