package com.garvatro.threeds.sessions.data.model

import com.garvatro.threeds.Application
import com.google.gson.annotations.SerializedName

/**
 * Error details returned by the API.
 */
internal class ErrorResponse {
    @SerializedName("request_id")
    var requestId: String? = null

    @SerializedName("error_type")
    var errorType: String? = null

    @SerializedName("error_codes")
    var errorCodes: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (requestId != other.requestId) return false
        if (errorType != other.errorType) return false
        if (errorCodes != other.errorCodes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (errorCodes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(Application.decode(""))
        builder.append(requestId).append("")
        builder.append(errorType).append("")
        return builder.append(errorCodes).append(')').toString()
    }
}
