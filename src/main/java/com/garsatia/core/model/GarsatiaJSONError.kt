package com.garsatia.core.model

import org.json.JSONObject

/**
 * An error body the Garsatia platform returned as JSON: when it happened, its trace id and the
 * error text (the same keys MobileError serializes: timestamp, traceId, error).
 */
class GarsatiaJSONError(private val json: JSONObject) {

    /** The error's time in milliseconds; 0 when the body has none. */
    fun timestamp(): Long = json.optLong("timestamp")

    /** The platform's trace id, or null when the body has none. */
    fun traceId(): String? = if (json.isNull("traceId")) null else json.optString("traceId")

    /** The platform's error text, or null when the body has none. */
    fun platformError(): String? = if (json.isNull("error")) null else json.optString("error")
}
