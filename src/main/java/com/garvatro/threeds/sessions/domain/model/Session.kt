package com.garvatro.threeds.sessions.domain.model

import java.security.PublicKey

internal data class Session(
    val sessionId: String,
    val transactionId: String,
    val scheme: String,
    val protocolVersion: ProtocolVersion,
    val nextActions: List<SessionNextAction>,
    val dsPublicKey: PublicKey? = null,
    val acs: Acs? = null,
    val ds: DirectoryServer,
    val responseCode: String? = null,
    val paReq: String? = null,
    val links: SessionLinks? = null
)
