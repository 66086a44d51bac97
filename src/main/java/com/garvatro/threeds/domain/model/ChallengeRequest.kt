package com.garvatro.threeds.domain.model

import com.garvatro.threeds.sessions.domain.model.ProtocolVersion
import java.util.UUID

/**
 * A message the SDK sends to the ACS during a challenge, such as CancelChallengeRequest. Every kind
 * carries the transaction ids, the protocol version, the SDK-to-ACS counter and the requestor app
 * URL.
 */
sealed class ChallengeRequest {
    abstract val threeDSServerTransactionId: String
    abstract val acsTransactionId: String
    abstract val messageVersion: ProtocolVersion
    abstract val sdkTransactionId: UUID
    abstract val sdkCounterStoA: Int
    abstract val threeDsRequestorAppURL: String?
}
