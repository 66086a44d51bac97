package com.garvatro.threeds.sessions.domain.model

/**
 * Class for holding Session identity
 */
internal data class SessionIdentity(
    val sessionSecret: String,
    val correlationId: String,
    val sessionId: String
)
