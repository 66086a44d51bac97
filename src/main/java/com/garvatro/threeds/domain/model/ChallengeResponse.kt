package com.garvatro.threeds.domain.model

import com.garvatro.threeds.sessions.domain.model.ProtocolVersion
import java.util.UUID

/**
 * A message the ACS sends back during a challenge: ChallengeCompleted or one of the UiChallenge
 * screens. Every kind carries the transaction ids, the protocol version and the ACS-to-SDK counter.
 */
sealed class ChallengeResponse {
    abstract val threeDSServerTransactionId: String
    abstract val acsTransactionId: String
    abstract val messageVersion: ProtocolVersion
    abstract val sdkTransactionId: UUID
    abstract val acsCounterAtoS: Int
}
