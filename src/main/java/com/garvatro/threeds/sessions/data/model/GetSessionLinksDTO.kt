package com.garvatro.threeds.sessions.data.model

import com.garvatro.threeds.Application
import com.google.gson.annotations.SerializedName

/**
 * 3DS Session link information
 */
internal class GetSessionLinksDTO {

    @SerializedName("acs_url")
    var acsUrl: SessionLinkDTO? = null

    @SerializedName("term_url")
    var termUrl: SessionLinkDTO? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSessionLinksDTO) return false

        if (acsUrl != other.acsUrl) return false
        if (termUrl != other.termUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = acsUrl?.hashCode() ?: 0
        result = 31 * result + (termUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder(Application.decode(""))
            .append(acsUrl).append(Application.decode(""))
            .append(termUrl).append(')').toString()
    }
}
