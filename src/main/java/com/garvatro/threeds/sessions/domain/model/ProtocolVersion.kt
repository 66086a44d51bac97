package com.garvatro.threeds.sessions.domain.model

data class ProtocolVersion(
    val version: String
) {
    /**
     * Executes [function] if [version] matches the provided [protocolVersion]. Returns the result
     * or null otherwise.
     */
    fun <T> onlyFor(protocolVersion: ProtocolVersion, function: () -> T): T? {
        return if (this.version == protocolVersion.version) function() else null
    }
}
