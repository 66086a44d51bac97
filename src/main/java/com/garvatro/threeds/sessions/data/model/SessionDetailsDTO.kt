package com.garvatro.threeds.sessions.data.model

import com.garvatro.threeds.Application
import com.google.gson.annotations.SerializedName

/**
 * 3DS Session details object
 */
internal class SessionDetailsDTO {

    @SerializedName("id")
    lateinit var sessionId: String

    @SerializedName("transaction_id")
    lateinit var transactionId: String

    @SerializedName("scheme")
    lateinit var scheme: String

    @Suppress("LateinitUsage")
    @SerializedName("pareq")
    var pareq: String? = null

    @SerializedName("certificates")
    var certificates: CertificatesDTO? = null

    @SerializedName("status")
    lateinit var status: String

    @SerializedName("status_reason")
    var statusReason: String? = null

    @SerializedName("flow_type")
    var flowType: String? = null

    @SerializedName("protocol_version")
    lateinit var protocolVersion: String

    @SerializedName("next_actions")
    var nextActions: List<String>? = null

    @SerializedName("ds")
    var directoryServer: DsDTO? = null

    @SerializedName("acs")
    var acs: AcsDTO? = null

    @SerializedName("response_code")
    var responseCode: String? = null

    @SerializedName("response_status_reason")
    var responseStatusReason: String? = null

    @SerializedName("_links")
    var links: GetSessionLinksDTO? = null

    /**
     * Parse the @see[nextActions] into @see[SessionNextActionsDTO] values, matching names case-insensitively
     * @return a list of next actions values (can contain null), empty when there are no next actions
     */
    @Suppress("ComplexMethod")
    fun parseNextActions(): List<SessionNextActionsDTO?> =
        nextActions?.map { action -> SessionNextActionsDTO.values().find { it.name.equals(action, true) } }
            ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDetailsDTO) return false

        if (sessionId != other.sessionId) return false
        if (transactionId != other.transactionId) return false
        if (scheme != other.scheme) return false
        if (pareq != other.pareq) return false
        if (certificates != other.certificates) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (flowType != other.flowType) return false
        if (protocolVersion != other.protocolVersion) return false
        if (nextActions != other.nextActions) return false
        if (directoryServer != other.directoryServer) return false
        if (acs != other.acs) return false
        if (responseCode != other.responseCode) return false
        if (responseStatusReason != other.responseStatusReason) return false
        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + scheme.hashCode()
        result = 31 * result + (pareq?.hashCode() ?: 0)
        result = 31 * result + (certificates?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (flowType?.hashCode() ?: 0)
        result = 31 * result + protocolVersion.hashCode()
        result = 31 * result + (nextActions?.hashCode() ?: 0)
        result = 31 * result + (directoryServer?.hashCode() ?: 0)
        result = 31 * result + (acs?.hashCode() ?: 0)
        result = 31 * result + (responseCode?.hashCode() ?: 0)
        result = 31 * result + (responseStatusReason?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(Application.ehGEoot(""))
        builder.append(sessionId).append("")
        builder.append(transactionId).append("")
        builder.append(scheme).append("")
        builder.append(pareq).append("")
        builder.append(certificates)
        builder.append(Application.ehGEoot(""))
        builder.append(status).append("")
        builder.append(statusReason).append("")
        builder.append(flowType).append("")
        builder.append(protocolVersion).append("")
        builder.append(nextActions)
        builder.append(Application.ehGEoot(""))
        builder.append(directoryServer)
        builder.append(Application.ehGEoot(""))
        builder.append(acs)
        builder.append(Application.ehGEoot(""))
        builder.append(responseCode).append("")
        builder.append(responseStatusReason).append("")
        return builder.append(links).append(')').toString()
    }
}
