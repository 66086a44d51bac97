/*
 * Request body for changing a newsletter subscription preference. It holds four required values,
 * each serialized under its @Json key.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNewsletterPreference(
    @Json(name = "email_preference")
    val emailPreference: Long,
    @Json(name = "frequency")
    val frequency: Int,
    @Json(name = "marketing_newsletter")
    val marketingNewsletterId: Long,
    @Json(name = "optin")
    val optin: Boolean
)
