/*
 * Models the next step of a payment response as a sealed type. Moshi's polymorphic factory picks
 * the subtype from the "type" field of the JSON.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import app.payment.api.HttpMethod

sealed class ApiPaymentNextAction {
    /**
     * When the JSON has no "data" key, data becomes an empty map.
     */
    @JsonClass(generateAdapter = true)
    data class WebRedirection(
        @Json(name = "url")
            val url: String,
        @Json(name = "httpMethod")
            val httpMethod: HttpMethod,
        @Json(name = "data")
            val data: Map<String, Any> = emptyMap()
    ) : ApiPaymentNextAction()

    companion object {
        /**
         * The label "redirect" decodes to WebRedirection. Other labels decode to null instead of
         * throwing.
         */
        val factory = PolymorphicJsonAdapterFactory.of(ApiPaymentNextAction::class.java, "type")
            .withSubtype(WebRedirection::class.java, "redirect")
            .withDefaultValue(null)
    }
}
