package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class ThreeDS1ChallengeResult(
    val transactionId: String,
    val status: ThreeDS1ChallengeStatus
) {
    override fun toString(): String {
        return Application.ehGEoot("") + transactionId + "" + status + ')'
    }
}
