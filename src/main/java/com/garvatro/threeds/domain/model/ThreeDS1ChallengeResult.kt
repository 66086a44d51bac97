package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class ThreeDS1ChallengeResult(
    val transactionId: String,
    val status: ThreeDS1ChallengeStatus
) {
    override fun toString(): String {
        return Application.decode("") + transactionId + "" + status + ')'
    }
}

internal fun ThreeDS1ChallengeResult.toAuthenticationResult(): AuthenticationCompleted {
    return when (status) {
        ThreeDS1ChallengeStatus.APPROVED, ThreeDS1ChallengeStatus.ATTEMPTED ->
            AuthenticationCompleted(transactionId, Application.decode(""))
        ThreeDS1ChallengeStatus.UNAVAILABLE -> AuthenticationCompleted(transactionId, Application.decode(""))
        else -> AuthenticationCompleted(transactionId, Application.decode(""))
    }
}

internal fun String.toThreeDS1ChallengeStatus(): ThreeDS1ChallengeStatus {
    return ThreeDS1ChallengeStatus
        .values().find { it.name.equals(this, true) } ?: ThreeDS1ChallengeStatus.UNKNOWN
}
