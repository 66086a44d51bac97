package com.garvatro.threeds.sessions.standalonedochallenge.models

import com.garvatro.threeds.Application
import com.garvatro.threedsobfuscation.StringBuilderSuffixUtil
import textutil.StringBuilderAppendUtil

data class RequestChallengeParameters(
    val messageVersion: String,
    val directoryServerRootCertificates: List<String>,
    val threeDSServerTransactionID: String,
    val acsTransactionID: String,
    val acsRefNumber: String,
    val acsSignedContent: String
) {
    override fun toString(): String {
        val builder = StringBuilder(Application.ehGEoot(""))
        StringBuilderAppendUtil.appendWith(builder, messageVersion, "")
        builder.append(directoryServerRootCertificates)
        builder.append(Application.ehGEoot(""))
        StringBuilderAppendUtil.appendWith(builder, threeDSServerTransactionID, "")
        StringBuilderAppendUtil.appendWith(builder, acsTransactionID, "")
        StringBuilderAppendUtil.appendWith(builder, acsRefNumber, "")
        return StringBuilderSuffixUtil.appendSuffix(builder, acsSignedContent, ')')
    }
}
