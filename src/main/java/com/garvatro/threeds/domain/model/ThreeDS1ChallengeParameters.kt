package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class ThreeDS1ChallengeParameters(
    val threeDsServerTransactionId: String,
) {
    override fun toString(): String {
        return Application.decode("") + threeDsServerTransactionId + ')'
    }
}
