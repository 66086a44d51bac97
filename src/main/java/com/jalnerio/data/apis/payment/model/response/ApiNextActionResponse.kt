/*
 * Describes the next action a payment response asks for: one of two action types, with optional
 * title and detail text that is null when absent.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNextActionResponse(

    @Json(name = "action")
    val action: ActionType,

    @Json(name = "data")
    val data: Data? = null,

) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String,

        @Json(name = "detail")
        val detail: String,
    )

    /**
     * Each constant maps to a JSON string equal to its own name. The companion object has no
     * members.
     */
    enum class ActionType {
        @Json(name = "SHOW_SUCCESS")
        SHOW_SUCCESS,
        @Json(name = "SHOW_ERROR")
        SHOW_ERROR,
        ;

        companion object
    }
}
