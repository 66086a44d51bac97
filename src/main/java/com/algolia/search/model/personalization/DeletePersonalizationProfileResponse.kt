/*
 * A serializable response carrying a user token and a deletedUntil string, each null when absent.
 */
package com.algolia.search.model.personalization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DeletePersonalizationProfileResponse(
    @SerialName(value = "userToken") public val userToken: String? = null,
    @SerialName(value = "deletedUntil") public val deletedUntil: String? = null,
)
