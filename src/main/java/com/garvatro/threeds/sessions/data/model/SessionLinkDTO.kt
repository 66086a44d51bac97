package com.garvatro.threeds.sessions.data.model

import com.garvatro.threeds.Application
import com.google.gson.annotations.SerializedName

/**
 * 3DS Session link details
 */
internal class SessionLinkDTO {

    @SerializedName("href")
    lateinit var href: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionLinkDTO) return false

        if (href != other.href) return false

        return true
    }

    override fun hashCode(): Int {
        return href.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(Application.decode(""))
            .append(href).append(')').toString()
    }
}
